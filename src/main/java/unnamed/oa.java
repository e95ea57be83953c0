/*
 * The playlist header's dialog switches over its dialog state: kind 18 opens the rename dialog,
 * kind 19 the delete confirmation, kinds 17 and 20 dismiss whichever is open.
 */
package unnamed;

import kotlin.Unit;

public final class oa implements Action {
    private final ObservableState dialog;
    private final byte kind;

    public oa(ObservableState dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 18:
                dialog.setValue("rename");
                break;
            case 19:
                dialog.setValue("delete");
                break;
            default:
                dialog.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
