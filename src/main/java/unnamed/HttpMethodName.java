/*
 * The name of an HTTP request method such as "GET"; null when no method was given.
 */
package unnamed;

public final class HttpMethodName {
    public final String name;

    public HttpMethodName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return String.valueOf(this.name);
    }
}
