/*
 * Abstract exception base that keeps its message in a field and returns it from the final
 * getMessage.
 */
package unnamed;

public abstract class MessageException extends ExceptionBase {

    public final String message;

    public MessageException(String message) {
        super(message);
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

}
