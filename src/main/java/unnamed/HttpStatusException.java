/*
 * Thrown for an HTTP reply with an unwanted status code. permanent marks a failure that a retry
 * would not fix.
 */
package unnamed;

public final class HttpStatusException extends RuntimeException {
    public final int code;
    public final boolean permanent;

    public HttpStatusException(int code, boolean permanent) {
        super("HTTP " + code);
        this.code = code;
        this.permanent = permanent;
    }
}
