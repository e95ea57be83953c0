/*
 * A one-argument callback that writes what it is given into a state: the dropdown box's expanded
 * flag (kind 4) and the PIN dialog's typed digits (kind 24) in ComposableLambda.
 */
package unnamed;

import kotlin.Unit;

public final class StateUpdater implements Transform2 {
    private final ObservableState state;
    private final byte kind;

    public StateUpdater(ObservableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Both kinds store the new value as it comes (a Boolean for kind 4, a String for kind 24).
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
