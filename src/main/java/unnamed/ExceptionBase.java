/*
 * Base of the app's checked-free exceptions (MessageException extends it): a RuntimeException
 * under the name the shrunk code gives it.
 */
package unnamed;

public class ExceptionBase extends RuntimeException {
    public ExceptionBase(String message) {
        super(message);
    }
}
