/*
 * The playlist header's play (kind 0) and shuffle (kind 1) buttons: hand on to the controller,
 * when the screen has one.
 */
package unnamed;

import kotlin.Unit;

public final class qc4 implements Action {
    private final PlaylistController controller;
    private final byte kind;

    public qc4(PlaylistController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (controller != null) {
            if (kind == 0) {
                controller.play();
            } else {
                controller.shuffle();
            }
        }
        return Unit.INSTANCE;
    }
}
