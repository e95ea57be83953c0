/*
 * HTTP method names as text.
 */
package unnamed;

public final class HttpVerbs {
    public static final String POST = "POST";

    private HttpVerbs() {
    }
}
