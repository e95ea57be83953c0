/*
 * The chart list's item content (short name z54), a lazy-list (scope, composer) lambda over
 * the chart rows; the stand-in UI lays no list out, so it adds nothing.
 */
package unnamed;

import kotlin.Unit;

public final class z54 implements ComposeFunction {
    public final Object chartData;
    public final Object state;
    public final Object focusedIndex;
    public final boolean enabled;
    public final Object controller;

    public z54(Object chartData, Object state, Object focusedIndex, boolean enabled, Object controller) {
        this.chartData = chartData;
        this.state = state;
        this.focusedIndex = focusedIndex;
        this.enabled = enabled;
        this.controller = controller;
    }

    @Override
    public Object invoke(Object scope, Object composer) {
        return Unit.INSTANCE;
    }
}
