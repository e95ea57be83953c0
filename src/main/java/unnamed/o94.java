/*
 * Kind 7: the rename dialog's confirm, which renames the playlist to the entered name through the
 * controller and closes the dialog.
 */
package unnamed;

import kotlin.Unit;

public final class o94 implements Transform2 {
    private final PlaylistController controller;
    private final ObservableState dialog;
    private final byte kind;

    public o94(PlaylistController controller, ObservableState dialog, byte kind) {
        this.controller = controller;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object name) {
        if (controller != null) {
            controller.rename((String) name);
        }
        dialog.setValue(null);
        return Unit.INSTANCE;
    }
}
