/* A one-argument callback that stores what it is given in a state (ComposeBlock case 0's box callback). */
package unnamed;

import kotlin.Unit;

public final class StateSetter implements Transform2 {
    private final ObservableState state;
    private final byte kind;

    public StateSetter(ObservableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
