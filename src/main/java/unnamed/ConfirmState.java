/* The waiting screen's state as ComposeBlock case 13 reads it: its notice (ConnectingState is one). */
package unnamed;

public class ConfirmState {
    public final String message;

    public ConfirmState(String message) {
        this.message = message;
    }
}
