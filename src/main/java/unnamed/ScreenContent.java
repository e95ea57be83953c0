/*
 * Content lambdas of the music library screen: the page kept per title (renders the selection
 * header over the page's state) and the scaffold's body (renders the root screen from the current
 * library and now-playing states).
 */
package unnamed;

import kotlin.Unit;

public final class ScreenContent implements ComposeFunction {
    private final boolean page;
    private final Object[] args;

    public ScreenContent(String title, LibraryUiState state, LibraryViewModel libraryViewModel, boolean active, Navigator navigator,
            MusicViewModel viewModel, NowPlaying track, LibraryHolder holder, LibraryHost host) {
        this.page = true;
        this.args = new Object[] {title, state, libraryViewModel, active, navigator, viewModel, track, holder, host};
    }

    public ScreenContent(ScreenConfig screen, LibraryViewModel libraryViewModel, SearchViewModel searchViewModel, LibraryHolder holder,
            boolean active, Navigator navigator, TrackerSet tracker, ComposeStateFlow uiState, ComposeStateFlow trackState) {
        this.page = false;
        this.args = new Object[] {screen, libraryViewModel, searchViewModel, holder, active, navigator, tracker, uiState, trackState};
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (page) {
            LibraryScreen.renderHeader((LibraryUiState) args[1], (LibraryViewModel) args[2], (Navigator) args[4], (LibraryHolder) args[7],
                    (Composer) composer, 0);
        } else {
            LibraryHost host = new LibraryHost(args[1], args[2], args[3]);
            LibraryScreen.renderRootScreen((LibraryUiState) ((ComposeStateFlow) args[7]).getValue(),
                    (NowPlaying) ((ComposeStateFlow) args[8]).getValue(), (ScreenConfig) args[0], host, (Boolean) args[4],
                    (Navigator) args[5], (TrackerSet) args[6], (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
