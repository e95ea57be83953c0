/* An action that closes a dropdown: sets its expanded state to false (ComposeBlock case 0). */
package unnamed;

import kotlin.Unit;

public final class StateAction implements Action {
    private final ObservableState state;
    private final byte kind;

    public StateAction(ObservableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
