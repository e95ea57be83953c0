/*
 * Runs one of three LiveTvViewModel actions chosen by kind. Kind 0 reports whether a stream is
 * present, kind 1 clears the time-shift fields and refreshes the state, and any other kind turns
 * off the favorites-only setting.
 */
package unnamed;

import kotlin.Unit;

public final class StateResetAction implements Action {
    public final byte kind;
    public final LiveTvViewModel owner;

    public StateResetAction(LiveTvViewModel liveTvViewModel, byte b) {
        this.kind = b;
        this.owner = liveTvViewModel;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        LiveTvViewModel liveTvViewModel = this.owner;
        switch (b) {
            case 0:
                return Boolean.valueOf(((LiveTvState) liveTvViewModel.getState().getValue()).playing != null);
            case 1:
                // Both fields are reset before refreshState, so the refresh sees them cleared.
                liveTvViewModel.setTimelineMinutes(null);
                liveTvViewModel.setTimelineOffset(0);
                liveTvViewModel.refreshState();
                return unit;
            default:
                liveTvViewModel.setFavoritesOnly(false);
                return unit;
        }
    }
}
