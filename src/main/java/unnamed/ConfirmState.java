/* A confirmation dialog's state: the message it asks about (ComposeBlock case 13). */
package unnamed;

public class ConfirmState {
    public final String message;

    public ConfirmState(String message) {
        this.message = message;
    }
}
