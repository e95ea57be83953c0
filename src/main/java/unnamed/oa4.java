/*
 * Restart block (short name oa4) of PlaybackUtils.ChartHeader: invoke(composer, _) runs it
 * again with the same arguments.
 */
package unnamed;

import kotlin.Unit;

/**
 * Holds the arguments of one PlaybackUtils.ChartHeader call, so that invoking it with a composer
 * repeats that exact call; every field is set once in the constructor and only read by invoke.
 */
public final class oa4 implements ComposeFunction {
    private final uh2 selectedPeriod;
    private final Transform2 onPeriodSelected;
    private final ta2 chart;
    private final boolean enabled;
    private final ComposeColorDefault focusRequester;
    private final dp3 focusHandler;
    private final Action onPlayAll;
    /**
     * The caller's changed bitmask as it was when captured; each invoke reuses it, so every
     * repeated run sees the same flags.
     */
    private final int changed;

    public oa4(uh2 selectedPeriod, Transform2 onPeriodSelected, ta2 chart, boolean enabled,
            ComposeColorDefault focusRequester, dp3 focusHandler, Action onPlayAll, int changed) {
        this.selectedPeriod = selectedPeriod;
        this.onPeriodSelected = onPeriodSelected;
        this.chart = chart;
        this.enabled = enabled;
        this.focusRequester = focusRequester;
        this.focusHandler = focusHandler;
        this.onPlayAll = onPlayAll;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer comes from the invoke argument; the second argument is never read. Bit 0 is
        // ORed into the stored flags, the Compose mark for a forced run, and passed on directly.
        PlaybackUtils.ChartHeader(selectedPeriod, onPeriodSelected, chart, enabled, focusRequester, focusHandler,
                onPlayAll, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
