/*
 * Callbacks over an observable state: kind 0 is the composed-modifier factory (the modifier is
 * kept as it is), kind 13 writes the new value into the state (a text field's onValueChange).
 */
package unnamed;

import kotlin.Unit;

public final class ComposableCallback implements Transform2 {
    public final ObservableState state;
    public final byte kind;

    public ComposableCallback(ObservableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 13) {
            state.setValue(value);
            return Unit.INSTANCE;
        }
        return value;
    }
}
