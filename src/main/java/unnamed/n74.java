/*
 * Kind 2: the delete confirmation's confirm, which closes the dialog and hands the deletion on
 * to the screen's onDeleted.
 */
package unnamed;

import kotlin.Unit;

public final class n74 implements Action {
    private final Action onDeleted;
    private final ObservableState dialog;
    private final byte kind;

    public n74(Action onDeleted, ObservableState dialog, byte kind) {
        this.onDeleted = onDeleted;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        dialog.setValue(null);
        onDeleted.invoke();
        return Unit.INSTANCE;
    }
}
