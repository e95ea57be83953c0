/*
 * Callbacks bound to a state (kind 19: the player screen's key host setup); it uses nothing
 * here and answers Unit.
 */
package unnamed;

import kotlin.Unit;

public final class StateLambda implements Transform2 {
    public final Object state;
    public final byte kind;

    public StateLambda(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
