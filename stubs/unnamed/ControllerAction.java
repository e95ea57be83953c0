/*
 * Actions on a SeekController (kind 5: send the pending seek now, which clears the seek preview).
 */
package unnamed;

import kotlin.Unit;

public final class ControllerAction implements Action {
    public final SeekController controller;
    public final byte kind;

    public ControllerAction(SeekController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        controller.seekPreview.setValue(null);
        return Unit.INSTANCE;
    }
}
