/*
 * Actions over two captured values: kind 7 confirms a dialog (the callback gets the state's
 * text); kind 15 toggles an item in its menu handler (nothing is kept by the stand-in).
 */
package unnamed;

import kotlin.Unit;

public final class ComposableAction implements Action {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ComposableAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 7) {
            ((Transform2) first).invoke(((ObservableState) second).getValue());
        }
        return Unit.INSTANCE;
    }
}
