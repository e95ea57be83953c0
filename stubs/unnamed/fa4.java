/*
 * A merged click action (short name fa4) picked by kind: kind 13 hands the captured value to
 * the captured one-argument callback (a chart period to onPeriodSelected); kind 17 closes a
 * continue-watching item's action panel (clears its section's selection; MediaUiHelper hands it
 * on as the panel's close). Other kinds are not written here and do nothing.
 */
package unnamed;

import kotlin.Unit;

public final class fa4 implements Action {
    private final Object first;
    private final Object second;
    private final byte kind;

    public fa4(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 13) {
            ((Transform2) first).invoke(second);
        } else if (kind == 17) {
            ((ComposeStateHolder) first).selectedItem.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
