/*
 * Cancel actions of animation runs (short name su3); kind 0 marks the animation state as no
 * longer running.
 */
package unnamed;

import kotlin.Unit;

public final class su3 implements Action {
    private final mc state;
    private final byte kind;

    public su3(mc state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.p = false;
        return Unit.INSTANCE;
    }
}
