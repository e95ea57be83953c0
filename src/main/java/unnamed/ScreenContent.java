/*
 * Content lambdas of the music library screen: the page kept per title (renders the selection
 * header over the page's state, on the root route "home" the music home, on "playlists" the
 * playlists tab (PlaylistsPage), on "favorites" (the 애창곡 tab) its favourites playlist, on
 * "search" the music search (MusicSearchPage), on an album route the album page, on an artist
 * route the artist page) and the scaffold's body (renders the root screen from the current library
 * and now-playing states).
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
            if ("home".equals(args[0])) {
                musicHome((MusicViewModel) args[5], (Boolean) args[3], (Composer) composer);
            } else if ("playlists".equals(args[0]) || "favorites".equals(args[0])) {
                // An empty playlist's 곡 찾기 opens the music search, as the bar's 음악 검색 does.
                PlaylistsPage.show((MusicViewModel) args[5], "favorites".equals(args[0]),
                        new RouteAction((LibraryHost) args[8], (Navigator) args[4], (String) args[0], (byte) 0), (Composer) composer);
            } else if ("search".equals(args[0])) {
                MusicSearchPage.musicSearchPage((SearchViewModel) ((LibraryHost) args[8]).searchViewModel, (LibraryViewModel) args[2],
                        (MusicViewModel) args[5], (Composer) composer);
            } else if (((LibraryUiState) args[1]).currentRoute() instanceof AlbumRoute) {
                AlbumTracksPage.albumPage((LibraryViewModel) args[2], (MusicViewModel) args[5], (Composer) composer);
            } else if (((LibraryUiState) args[1]).currentRoute() instanceof ArtistRoute) {
                AlbumTracksPage.artistPage((LibraryViewModel) args[2], (Composer) composer);
            }
        } else {
            LibraryHost host = new LibraryHost(args[1], args[2], args[3]);
            LibraryScreen.renderRootScreen((LibraryUiState) ((ComposeStateFlow) args[7]).getValue(),
                    (NowPlaying) ((ComposeStateFlow) args[8]).getValue(), (ScreenConfig) args[0], host, (Boolean) args[4],
                    (Navigator) args[5], (TrackerSet) args[6], (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * The library's home route: the music home (MusicUtils.MusicTopSection) over its view model (a
     * HomeViewModel in the music home's role, on the app's music library repository) kept in the
     * account's view-model store, and a holder of the home's current state.
     */
    private static void musicHome(MusicViewModel musicViewModel, boolean active, Composer composer) {
        androidx.lifecycle.ViewModelStoreOwner owner = StoreOwners.INSTANCE.current(composer);
        if (owner == null) {
            return;
        }
        composer.startReplaceGroup(-1779301526);
        HomeViewModel home = new androidx.lifecycle.ViewModelProvider(SessionViewModels.of(owner), new androidx.lifecycle.ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
                return (T) new HomeViewModel(musicViewModel.tvApp.getAppGraph().pairingManager);
            }
        }).get("music-home", HomeViewModel.class);
        MusicHomeState state = (MusicHomeState) FlowStates.collectStateOf(home.musicHome, composer, 0).getValue();
        Object holder = composer.rememberedValue();
        if (!(holder instanceof HomeStateHolder)) {
            holder = new HomeStateHolder(state);
            composer.updateRememberedValue(holder);
        }
        ((HomeStateHolder) holder).state = state;
        // The tiles' tap handlers (favourites, favourites list, new playlist) are not joined here.
        MusicUtils.MusicTopSection((HomeStateHolder) holder, home, musicViewModel, active, new MultiRoleHolder(null, null, null, null), composer, 0);
        composer.end(false);
    }
}
