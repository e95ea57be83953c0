/*
 * Actions over a SeekController and a second action (kind 14: the player's back key; it ends
 * a running seek first, otherwise runs the gate action).
 */
package unnamed;

import kotlin.Unit;

public final class PairAction implements Action {
    public final SeekController controller;
    public final Action gate;
    public final byte kind;

    public PairAction(SeekController controller, Action gate, byte kind) {
        this.controller = controller;
        this.gate = gate;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (controller.seekPreview.getValue() != null) {
            controller.seekPreview.setValue(null);
        } else {
            // A seek still waiting for its presses to settle is made now, so the player closes at
            // the position sought.
            controller.handler.removeCallbacksAndMessages(null);
            new SeekRunnable(controller, (byte) 3).run();
            gate.invoke();
        }
        return Unit.INSTANCE;
    }
}
