/*
 * The signed-in main screen's content (the composable lambda SubtitleRenderer builds): the tabbed
 * frame of NavigationTabs (header with the tab bar over the selected tab's screen). An open_music
 * request not seen yet (priority counts them) runs source, which selects Music. Home shows the
 * home rows of HomeViewModel (metrics): each row's title, then its cards' titles, or the home's
 * message; Series and Movies browse the first library of that kind (browse), Music shows the music
 * library (music), Live the channel list (live), Search the title search (search), Favourites the
 * saved shelf (favorites; it lists entries only for an unlocked spoiler session) and Me the
 * settings screen (me).
 */
package unnamed;

import kotlin.Unit;

public final class SubtitleContent implements ComposeFunction {
    public final Transform2 fontProvider;
    public final ExpandableState layout;
    public final NavTab style;
    public final ComposeColorDefault colors;
    public final Bounds bounds;
    public final boolean isLive;
    public final Transform2 timing;
    public final CueSource cues;
    public final ObservableState handler;
    public final AppContainer scope;
    public final ThemeConfig theme;
    public final LyricsRepository motion;
    public final HomeViewModel metrics;
    public final Action overlay;
    public final ExtraSet extras;
    public final ObservableState callback;
    public final ComposeStateFlow fallback;
    public final int priority;
    public final Transform2 transform;
    public final ActionRunnable source;

    public SubtitleContent(Transform2 fontProvider, ExpandableState layout, NavTab style, ComposeColorDefault colors,
            Bounds bounds, boolean isLive, Transform2 timing, CueSource cues, ObservableState handler,
            AppContainer scope, ThemeConfig theme, LyricsRepository motion, HomeViewModel metrics, Action overlay,
            ExtraSet extras, ObservableState callback, ComposeStateFlow fallback, int priority, Transform2 transform,
            ActionRunnable source) {
        this.fontProvider = fontProvider;
        this.layout = layout;
        this.style = style;
        this.colors = colors;
        this.bounds = bounds;
        this.isLive = isLive;
        this.timing = timing;
        this.cues = cues;
        this.handler = handler;
        this.scope = scope;
        this.theme = theme;
        this.motion = motion;
        this.metrics = metrics;
        this.overlay = overlay;
        this.extras = extras;
        this.callback = callback;
        this.fallback = fallback;
        this.priority = priority;
        this.transform = transform;
        this.source = source;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The request count last handled stays in this slot; a new count selects Music once. The
        // state write is made while composing, so this pass shows Music itself.
        Object seen = composer.rememberedValue();
        NavTab selected = style;
        if ((seen instanceof Integer ? (Integer) seen : 0) != priority) {
            composer.updateRememberedValue(priority);
            if (source != null) {
                source.invoke();
                selected = NavTab.Music;
            }
        }
        // Music shows in the bar; Live only for accounts with live TV (isLive).
        final NavTab tab = selected;
        NavigationTabs.TabContent(tab, false, colors, true, isLive, false, colors, fontProvider, null, false,
                (ComposableContent) (c, f) -> {
                    screen(tab, (Composer) c);
                    return Unit.INSTANCE;
                }, composer, 0);
        return Unit.INSTANCE;
    }

    /** The selected tab's screen, each tab in its own replace group. */
    private void screen(NavTab tab, Composer composer) {
        composer.startReplaceGroup(-1416233800 + tab.ordinal());
        if (tab == NavTab.Home && metrics != null) {
            home(metrics, composer);
        } else if ((tab == NavTab.Series || tab == NavTab.Movie) && scope != null) {
            browse(tab == NavTab.Series ? "tv" : "movie", scope, composer);
        }
        if (tab == NavTab.Music && scope != null) {
            music(scope, composer);
        }
        if (tab == NavTab.Live && scope != null) {
            live(scope, composer);
        }
        if (tab == NavTab.Search && scope != null) {
            search(scope, composer);
        }
        if (tab == NavTab.Me && scope != null) {
            me(scope, composer);
        }
        if (tab == NavTab.Favorites && scope != null) {
            favorites(scope, composer);
        }
        composer.endGroup(false);
    }

    /**
     * The Music tab: the music library screen (LibraryScreen.provideLibraryState) over a ScreenConfig
     * remembered here, whose MusicViewModel (on the container's music library repository) lives in
     * the activity's view-model store, as the library's own view models do.
     */
    public static void music(AppContainer container, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof ScreenConfig)) {
            androidx.lifecycle.ViewModelStoreOwner owner = StoreOwners.INSTANCE.current(composer);
            ScreenConfig screen = new ScreenConfig(null, new ObservableState(null),
                    new HomeUiState(false, null, java.util.Collections.emptyList(), null, null, java.util.Collections.emptyList(),
                            java.util.Collections.emptySet()));
            screen.owner = owner;
            screen.musicViewModel = new androidx.lifecycle.ViewModelProvider(owner, new androidx.lifecycle.ViewModelProvider.Factory() {
                @Override
                @SuppressWarnings("unchecked")
                public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
                    android.app.Application app = (android.app.Application) ((android.content.Context) composer.consume(
                            AndroidLocals.context)).getApplicationContext();
                    // The view model and the music service read the app's music counter store as a
                    // field (repositoryHolder.value), so it is loaded first.
                    ((com.talbenex.tv.TvApp) app).repositoryHolder.getValue();
                    return (T) new MusicViewModel(app, container.pairingManager, false);
                }
            }).get(MusicViewModel.class);
            screen.closeAction = () -> Unit.INSTANCE;
            remembered = screen;
            composer.updateRememberedValue(screen);
        }
        // The library tells its host whether something shows above its root; the tab bar keeps showing.
        LibraryScreen.provideLibraryState(container, false, (ScreenConfig) remembered, visible -> Unit.INSTANCE, composer, 0);
    }

    /**
     * The Live tab: the live TV channel list (ComposeBlock kind 11) of the LiveTvViewModel that the
     * first commit's initializer (ArgBoundFunction kind 2) builds in the activity's view-model
     * store for the signed-in account's live TV access, read off the login gate's model.
     */
    public static void live(AppContainer container, Composer composer) {
        androidx.lifecycle.ViewModelStoreOwner owner = StoreOwners.INSTANCE.current(composer);
        if (owner == null) {
            return;
        }
        // The gate's model is already in the store (ActivityContent kind 0 made it).
        Object login = new androidx.lifecycle.ViewModelProvider(owner).get(LoginPollingViewModel.class).getState().getValue();
        if (!(login instanceof AuthenticatedState) || ((AuthenticatedState) login).access.liveTv == null) {
            return;
        }
        AccessInfo access = ((AuthenticatedState) login).access;
        android.app.Application app = (android.app.Application) ((android.content.Context) composer.consume(
                AndroidLocals.context)).getApplicationContext();
        mw builder = new mw((byte) 1);
        builder.b(ClassNames.kotlinClass(LiveTvViewModel.class),
                new ArgBoundFunction(app, container, access.liveTv, access.isAdmin, (byte) 2));
        LiveTvViewModel model = new androidx.lifecycle.ViewModelProvider(owner, builder.c()).get(LiveTvViewModel.class);
        LiveTvState state = (LiveTvState) FlowStates.collectStateOf(model.getState(), composer, 0).getValue();
        new ComposeBlock(state, null, null, null, (byte) 11).invoke(composer, 0);
    }

    /**
     * The Me tab (나): the settings screen (SettingsScreenKt.showSettingsScreen) for the signed-in
     * account's username, read off the login gate's model, with the option pages over the player's
     * saved settings (talbenex-player), the version row over the app's update manager, and the
     * gate's logout. The menu and version row are remembered here.
     */
    public static void me(AppContainer container, Composer composer) {
        androidx.lifecycle.ViewModelStoreOwner owner = StoreOwners.INSTANCE.current(composer);
        if (owner == null) {
            return;
        }
        LoginPollingViewModel gate = new androidx.lifecycle.ViewModelProvider(owner).get(LoginPollingViewModel.class);
        Object login = gate.getState().getValue();
        if (!(login instanceof AuthenticatedState)) {
            return;
        }
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof Object[])) {
            com.talbenex.tv.TvApp app = (com.talbenex.tv.TvApp) ((android.content.Context) composer.consume(
                    AndroidLocals.context)).getApplicationContext();
            remembered = new Object[]{new SettingsMenu(container.thumbnailCache),
                    new VersionInfo((RequestSender) app.messageHolder.getValue(), kotlinx.coroutines.CoroutineScopeKt.MainScope())};
            composer.updateRememberedValue(remembered);
        }
        Object[] parts = (Object[]) remembered;
        SettingsScreenKt.showSettingsScreen(((AuthenticatedState) login).access.username, (VersionInfo) parts[1],
                (SettingsMenu) parts[0], () -> {
                    gate.logout();
                    return Unit.INSTANCE;
                }, composer, 0);
    }

    /**
     * The Search tab: the title search screen of the SearchViewModel2 that the first commit's
     * factory (ArgBoundFunction kind 6, over the container's LibrarySearchService) builds in the
     * activity's view-model store; searches run under the signed-in account's lease. Shows the
     * query, the titles found, then the screen's message (the prompt, or nothing found).
     */
    public static void search(AppContainer container, Composer composer) {
        androidx.lifecycle.ViewModelStoreOwner owner = StoreOwners.INSTANCE.current(composer);
        if (owner == null) {
            return;
        }
        Object login = new androidx.lifecycle.ViewModelProvider(owner).get(LoginPollingViewModel.class).getState().getValue();
        if (!(login instanceof AuthenticatedState)) {
            return;
        }
        android.app.Application app = (android.app.Application) ((android.content.Context) composer.consume(
                AndroidLocals.context)).getApplicationContext();
        mw builder = new mw((byte) 1);
        builder.b(ClassNames.kotlinClass(SearchViewModel2.class),
                new ArgBoundFunction(container.remoteConfig, app, false, "search", (byte) 6));
        SearchViewModel2 model = new androidx.lifecycle.ViewModelProvider(owner, builder.c()).get(SearchViewModel2.class);
        model.queryValidator.open(((AuthenticatedState) login).access.username);
        SearchUiState state = (SearchUiState) FlowStates.collectStateOf(model.getUiState(), composer, 0).getValue();
        if (!state.query.isEmpty()) {
            ComposeTextRenderer.text(state.query, null, 0L, ComposeTextStyle.sp(20), null, 0L, null, 0L, 0, false, 1, 1,
                    null, null, composer, 0, 0, 0);
        }
        for (Object card : state.cards) {
            ComposeTextRenderer.text(((CreditEntry) card).title, null, 0L, ComposeTextStyle.sp(15), null, 0L, null, 0L, 2,
                    false, 1, 1, null, null, composer, 0, 0, 0);
        }
        if (state.message != null && !state.loading) {
            ComposeTextRenderer.text(state.message, null, 0L, ComposeTextStyle.sp(16), null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 0);
        }
    }

    /**
     * The Favourites tab (찜): the 찜 shelf (ComposeBlock's default case, CommonUtils.renderVaultShelf)
     * over a ComposeTrackState remembered here on the container's media repository, library list
     * and spoiler client; it lists the entries saved on each library group's server once the
     * client's session is loaded. No query holder yet; a pick does nothing.
     */
    public static void favorites(AppContainer container, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof ComposeTrackState)) {
            remembered = new ComposeTrackState(container.navigationController, container.librariesRepository,
                    container.sessionCoordinator);
            composer.updateRememberedValue(remembered);
        }
        ComposeTrackState trackState = (ComposeTrackState) remembered;
        VaultShelfUiState state = (VaultShelfUiState) FlowStates.collectStateOf(trackState.getStateFlow(), composer, 0).getValue();
        // Kind 23 is no case of its own: the default case, the shelf.
        new ComposeBlock(state, null, trackState, (Transform2) entry -> Unit.INSTANCE, (byte) 23).invoke(composer, 0);
    }

    /** The home rows: a row's title, then the titles of the cards it shows; else the message. */
    public static void home(HomeViewModel viewModel, Composer composer) {
        HomeUiState state = (HomeUiState) FlowStates.collectStateOf(viewModel.uiStateFlow, composer, 0).getValue();
        for (Object row : state.rows) {
            HomeSection section = (HomeSection) row;
            composer.startMovableGroup(-1416233900, section.id);
            ComposeTextRenderer.text(section.title, null, 0L, ComposeTextStyle.sp(20), null, 0L, null, 0L, 0, false, 1, 1,
                    null, null, composer, 0, 0, 0);
            for (Object item : section.items) {
                ComposeTextRenderer.text(((CreditEntry) item).title, null, 0L, ComposeTextStyle.sp(15), null, 0L, null,
                        0L, 2, false, 1, 1, null, null, composer, 0, 0, 0);
            }
            composer.endGroup(false);
        }
        if (state.message != null && !state.loading) {
            ComposeTextRenderer.text(state.message, null, 0L, ComposeTextStyle.sp(16), null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 0);
        }
    }

    /**
     * The Series or Movie tab: the library browse screen of a CatalogViewModel (remembered per tab)
     * over the account's libraries of that kind (tv or movie) from the library list; the first one
     * is selected once the list is there and its first page loads (FetchContinuation kind 0). Shows
     * the titles of the page, or the screen's message.
     */
    public static void browse(String kind, AppContainer container, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Empty) {
            remembered = new CatalogViewModel(container.navigationController, container.navigationController, null, kind,
                    false, new QueryOptions("title", 60));
            composer.updateRememberedValue(remembered);
        }
        CatalogViewModel viewModel = (CatalogViewModel) remembered;
        // Read so that the screen composes again when the library list arrives.
        FlowStates.collectStateOf(container.librariesRepository.getStateFlow(), composer, 0).getValue();
        CatalogState state = (CatalogState) FlowStates.collectStateOf(viewModel.state, composer, 0).getValue();
        if (state.selected == null) {
            java.util.List<Object> libraries = new java.util.ArrayList<>();
            for (CueRecord record : container.librariesRepository.currentPages()) {
                if (kind.equals(record.kind)) {
                    libraries.add(new MediaLibrary(record.id, record.title, record, false));
                }
            }
            if (!libraries.isEmpty()) {
                // Mask 0x3FFC: every field but the libraries and the selected one is kept.
                viewModel.state.setValue(CatalogState.copy(state, libraries, libraries.get(0), null, null, null, false, null,
                        null, 0, null, null, null, null, null, 0x3FFC));
                viewModel.reload(false);
            }
        }
        for (Object item : state.items) {
            ComposeTextRenderer.text(((CreditEntry) item).title, null, 0L, ComposeTextStyle.sp(15), null, 0L, null, 0L, 2,
                    false, 1, 1, null, null, composer, 0, 0, 0);
        }
        if (state.message != null && !state.loading) {
            ComposeTextRenderer.text(state.message, null, 0L, ComposeTextStyle.sp(16), null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 0);
        }
    }
}
