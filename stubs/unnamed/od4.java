/*
 * The chart list's header content (short name od4), a composable (composer, changed) lambda
 * over the chart state; the stand-in UI draws nothing.
 */
package unnamed;

import kotlin.Unit;

public final class od4 implements ComposeFunction {
    public final Object state;
    public final Object controller;
    public final Object selectedTrack;
    public final Object chartData;
    public final Object focusRequester;

    public od4(Object state, Object controller, Object selectedTrack, Object chartData, Object focusRequester) {
        this.state = state;
        this.controller = controller;
        this.selectedTrack = selectedTrack;
        this.chartData = chartData;
        this.focusRequester = focusRequester;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
