/*
 * A PIN change that cannot go ahead: invalid input or a refused request; the message is shown
 * to the user as it is.
 */
package unnamed;

public final class PinException extends RuntimeException {
    public PinException(String message) {
        super(message);
    }
}
