/*
 * LibraryScreen.renderTitle as a composable lambda: the header's content (built without flags; it
 * passes the composer's own) and renderTitle's restart lambda (with the flags of its last call).
 */
package unnamed;

import kotlin.Unit;

public final class RootContent implements ComposeFunction {
    private final LibraryUiState state;
    private final NowPlaying track;
    private final String title;
    private final LibraryHost host;
    private final MusicViewModel viewModel;
    private final boolean active;
    private final Navigator navigator;
    /**
     * The flags of renderTitle's last call; invoke reads them only when restart is true.
     */
    private final int changed;
    /**
     * Chooses where invoke takes its flags from: true takes the stored changed value, false takes
     * the flags the composer passes in.
     */
    private final boolean restart;

    public RootContent(LibraryUiState state, NowPlaying track, String title, LibraryHost host, MusicViewModel viewModel, boolean active,
            Navigator navigator) {
        // Content form: changed stays 0 and is never read, because invoke uses the composer's own
        // flags.
        this(state, track, title, host, viewModel, active, navigator, 0, false);
    }

    public RootContent(LibraryUiState state, NowPlaying track, String title, LibraryHost host, MusicViewModel viewModel, boolean active,
            Navigator navigator, int changed) {
        // Restart form: keeps the flags of the earlier call so the recomposition passes them
        // again.
        this(state, track, title, host, viewModel, active, navigator, changed, true);
    }

    private RootContent(LibraryUiState state, NowPlaying track, String title, LibraryHost host, MusicViewModel viewModel, boolean active,
            Navigator navigator, int changed, boolean restart) {
        this.state = state;
        this.track = track;
        this.title = title;
        this.host = host;
        this.viewModel = viewModel;
        this.active = active;
        this.navigator = navigator;
        this.changed = changed;
        this.restart = restart;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // For a restart, bit 0 is set first (changed 4 becomes 5) and the result goes through
        // updateChangedFlags; otherwise flags must be a boxed Integer, or unboxing throws.
        int passed = restart ? ParamMask.updateChangedFlags(changed | 1) : (Integer) flags;
        // The seven captures pass through unchanged; only the flag argument differs between the
        // two forms.
        LibraryScreen.renderTitle(state, track, title, host, viewModel, active, navigator, (Composer) composer, passed);
        return Unit.INSTANCE;
    }
}
