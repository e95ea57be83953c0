/* The restart lambda of LibraryScreen.renderRootScreen: runs it again with the arguments of its last call. */
package unnamed;

import kotlin.Unit;

public final class SyncStatusBanner implements ComposeFunction {
    private final LibraryUiState state;
    private final NowPlaying track;
    private final ScreenConfig screen;
    private final LibraryHost host;
    private final boolean active;
    private final Navigator navigator;
    private final TrackerSet tracker;
    /**
     * changed is the flags word of the call being restarted; invoke does not pass it through as it
     * is, but sets its lowest bit first.
     */
    private final int changed;

    public SyncStatusBanner(LibraryUiState state, NowPlaying track, ScreenConfig screen, LibraryHost host, boolean active,
            Navigator navigator, TrackerSet tracker, int changed) {
        this.state = state;
        this.track = track;
        this.screen = screen;
        this.host = host;
        this.active = active;
        this.navigator = navigator;
        this.tracker = tracker;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The second argument of invoke is ignored: the composer comes from the restart, and
        // changed | 1 goes through ParamMask.updateChangedFlags before the call.
        LibraryScreen.renderRootScreen(state, track, screen, host, active, navigator, tracker, (Composer) composer,
                ParamMask.updateChangedFlags(changed | 1));
        // ComposeFunction's invoke returns Object, so the rerun hands back Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
