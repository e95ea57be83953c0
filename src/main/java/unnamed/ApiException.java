/*
 * Coded exception that passes a cause and an integer code straight to CodedException.
 */
package unnamed;

public final class ApiException extends CodedException {
    public ApiException(Exception cause, int code) {
        super(cause, code);
    }
}
