/*
 * The signed-in main screen's content (the composable lambda SubtitleRenderer builds): the tabbed
 * frame of NavigationTabs (header with the tab bar over the selected tab's screen). An open_music
 * request not seen yet (priority counts them) runs source, which selects Music. Home shows the home
 * rows of HomeViewModel (metrics): each row's title, then its cards' titles, or the home's message;
 * its continue-watching row resumes a picked entry in the player (home); Series and Movies browse
 * the first library of that kind (browse), Music shows the music library (music), Live the channel
 * list (live), Search the title search (search), Favourites the saved shelf (favorites; it lists
 * entries only for an unlocked spoiler session) and Me the settings screen (me).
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
            home(metrics, scope, motion, callback, composer);
        } else if ((tab == NavTab.Series || tab == NavTab.Movie) && scope != null) {
            browse(tab == NavTab.Series ? "tv" : "movie", scope, composer);
        }
        if (tab == NavTab.Music && scope != null) {
            music(scope, colors, composer);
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
     * remembered here (its focus requester the tab bar's, where focus goes on leaving the library's
     * menu), whose MusicViewModel (on the container's music library repository) lives in
     * the account's view-model store (SessionViewModels), as the library's own view models do.
     */
    public static void music(AppContainer container, ComposeColorDefault colors, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof ScreenConfig)) {
            androidx.lifecycle.ViewModelStoreOwner owner = StoreOwners.INSTANCE.current(composer);
            ScreenConfig screen = new ScreenConfig(null, new ObservableState(null),
                    new HomeUiState(false, null, java.util.Collections.emptyList(), null, null, java.util.Collections.emptyList(),
                            java.util.Collections.emptySet()));
            screen.owner = SessionViewModels.of(owner);
            screen.colors = colors;
            screen.musicViewModel = new androidx.lifecycle.ViewModelProvider(SessionViewModels.of(owner), new androidx.lifecycle.ViewModelProvider.Factory() {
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
     * first commit's initializer (ArgBoundFunction kind 2) builds in the account's view-model
     * store for the signed-in account's live TV access, read off the login gate's model. A channel
     * row's click plays the channel (LiveTvViewModel.play); channel keys switch it, and leaving the
     * tab or the app (Home) stops it. Channels or matches that could not be loaded are asked for
     * again when the tab shows again.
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
        LiveTvViewModel model = new androidx.lifecycle.ViewModelProvider(SessionViewModels.of(owner), builder.c()).get(LiveTvViewModel.class);
        LiveTvState state = (LiveTvState) FlowStates.collectStateOf(model.getState(), composer, 0).getValue();
        // Back on the tab after a load that got no channels or no sports schedule (the live server or
        // the network down), they are asked for again (LiveTvTask kind 0; the model lives on in the
        // account's store); not while the model's first load still runs.
        Equality.LaunchedEffect((ComposeFunction) (scope, continuation) -> !state.loading && (model.getChannels().isEmpty() && state.error != null
                || model.getSportsEvents().isEmpty())
                ? new LiveTvTask(model, null, 0).invoke((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)
                : Unit.INSTANCE, composer, model);
        new ComposeBlock(state, null, null, null, (byte) 11).invoke(composer, 0);
        // The page's own state (PageHost, with the channel-number lookup), its count of used keys and
        // its focus, kept while the tab shows. Remote keys (channel up/down, digits, back) go to
        // KeyEventHandler kind 1 while the page holds focus, which it takes when a channel starts
        // playing.
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Empty) {
            remembered = new Object[] {new PageHost(model.getMutableState(), new ControlActionHandler(1, model, LiveTvViewModel.class,
                    "playNumber", "playNumber(Ljava/lang/String;)Z", 0, (byte) 7)), new CounterRef(0), new ComposeColorDefault()};
            composer.updateRememberedValue(remembered);
        }
        Object[] page = (Object[]) remembered;
        ComposeColorDefault focus = (ComposeColorDefault) page[2];
        focus.onKey = new KeyEventHandler(page[0], state, model, page[1], (byte) 1);
        // A typed channel number is cleared and looked up a pause after its last digit (PageHost.settle).
        PageHost host = (PageHost) page[0];
        String typed = (String) FlowStates.collectStateOf(host.inputText, composer, 0).getValue();
        Equality.LaunchedEffect((ComposeFunction) (scope, continuation) -> host.settle((kotlin.coroutines.Continuation) continuation),
                composer, typed);
        ChannelInfo playing = state.playing;
        Equality.disposableEffect(playing, (kotlin.jvm.functions.Function1<Object, Object>) scope -> {
            if (playing != null) {
                focus.requestFocus(7);
            }
            return null;
        }, composer);
        // While a channel plays, the screen is kept on (ScreenKeepOnAction on the window's view, as
        // KeepScreenOnListener keeps the video player's), so that the screensaver, which stops the
        // activity as Home does, does not stop it; a channel that failed or stopped lets it sleep.
        Object context = composer.consume(AndroidLocals.context);
        android.view.View window = context instanceof android.app.Activity ? ((android.app.Activity) context).getWindow().getDecorView() : null;
        Equality.disposableEffect(model, window, (kotlin.jvm.functions.Function1<Object, Object>) scope -> {
            if (window == null) {
                return null;
            }
            androidx.media3.common.Player.Listener keepOn = new androidx.media3.common.Player.Listener() {
                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    new ScreenKeepOnAction(window, isPlaying).apply();
                }
            };
            model.getPlayer().addListener(keepOn);
            return (kotlin.jvm.functions.Function0<Object>) () -> {
                model.getPlayer().removeListener(keepOn);
                new ScreenKeepOnAction(window, false).apply();
                return Unit.INSTANCE;
            };
        }, composer);
        // Leaving the tab gives up the page's focus and stops playback (CloseAction); Home (the
        // activity stopped) stops playback too.
        Equality.disposableEffect(model, (kotlin.jvm.functions.Function1<Object, Object>) scope ->
                new CloseAction(null, new ResourceHandle(focus::freeFocus), model), composer);
        bs2.h(xo1.ON_STOP, null, () -> {
            model.stopPlayback();
            return Unit.INSTANCE;
        }, composer, 0);
        // The channel rows' composable takes no click: each row's click (under the row's shown
        // "number name") plays its channel.
        for (ChannelItem item : state.channels) {
            ShownClicks.record(composer, item.channel.number + " " + item.channel.name, () -> {
                model.play(item.channel);
                return Unit.INSTANCE;
            });
        }
        // The group tabs ("즐겨찾기", "예정 스포츠", "전체 채널", the named groups): a click selects the group.
        for (GroupItem group : state.groups) {
            ShownText.record(composer, group.label);
            ShownClicks.record(composer, group.label, () -> {
                model.selectGroup(group.key);
                return Unit.INSTANCE;
            });
        }
        // The sports group lists the matches ("home vs away", its time and status); a match's click
        // books it, or cancels its booking (ScheduleViewModel, in the account's view-model store).
        if (state.sportsSchedule.isEmpty()) {
            return;
        }
        ScheduleViewModel schedule = new androidx.lifecycle.ViewModelProvider(SessionViewModels.of(owner), ScheduleViewModel.factory(container))
                .get(ScheduleViewModel.class);
        ScheduleUiState booking = (ScheduleUiState) FlowStates.collectStateOf(schedule.uiState, composer, 0).getValue();
        for (MatchListItem item : state.sportsSchedule) {
            String title = item.match.home + " vs " + item.match.away;
            ShownText.record(composer, title);
            ShownText.record(composer, item.scheduleLabel + " · " + item.statusLabel);
            // Once the account's bookings are loaded they tell; until then the schedule's own mark.
            if (booking.loaded ? booking.bookedMatchIds.contains(item.match.id) : item.selected || booking.bookedMatchIds.contains(item.match.id)) {
                ShownText.record(composer, title + " 알림 예약됨");
            }
            ShownClicks.record(composer, title, () -> {
                schedule.toggleBooking(item.match);
                return Unit.INSTANCE;
            });
        }
        if (booking.errorMessage != null) {
            ShownText.record(composer, booking.errorMessage);
        }
    }

    /**
     * The Me tab (나): the settings screen (SettingsScreenKt.showSettingsScreen) for the signed-in
     * account's username, read off the login gate's model, with the option pages over the player's
     * saved settings (talbenex-player), the version row over the app's update manager, and the
     * gate's logout. The menu and version row are remembered here (the row stops following the
     * update manager when the tab leaves); the PIN rows' view model
     * (PinState, over the server's users/me/pin calls) lives in the account's view-model store.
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
        if (!(remembered instanceof PageModel)) {
            com.talbenex.tv.TvApp app = (com.talbenex.tv.TvApp) ((android.content.Context) composer.consume(
                    AndroidLocals.context)).getApplicationContext();
            // The version row's state follows the update manager on a scope of the tab's own, ended
            // when the tab leaves; its Check and Install go on in a scope of their own
            kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
            remembered = new PageModel(null, new Object[]{new SettingsMenu(container.thumbnailCache, container.preferences.currentUserId()),
                    new VersionInfo((RequestSender) app.messageHolder.getValue(), kotlinx.coroutines.CoroutineScopeKt.MainScope(), scope)}, scope);
            composer.updateRememberedValue(remembered);
        }
        Object[] parts = (Object[]) ((PageModel) remembered).model;
        // The account section's PIN rows read their view model from PinStateKeys.localPinState.
        PinState pinState = new androidx.lifecycle.ViewModelProvider(SessionViewModels.of(owner), new androidx.lifecycle.ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
                // The PIN calls go to the main server with the session's token. The session answer
                // says nothing of a PIN: the rows start from what the last PIN save noted for the
                // account (PinApi), and nothing is re-read.
                PinApi api = new PinApi(container.httpClient, "https://media.example/", container.preferences);
                return (T) new PinState(new PinState.Manager(api, () -> Unit.INSTANCE), true, api.hasPin());
            }
        }).get(PinState.class);
        FlowExtensions.provide(PinStateKeys.localPinState.provides(pinState),
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
                    SettingsScreenKt.showSettingsScreen(((AuthenticatedState) login).access.username, (VersionInfo) parts[1],
                            (SettingsMenu) parts[0], () -> {
                                gate.logout();
                                return Unit.INSTANCE;
                            }, (Composer) c, 0);
                    return Unit.INSTANCE;
                }, composer, 0);
    }

    /**
     * The Search tab: the title search screen of the SearchViewModel2 that the first commit's
     * factory (ArgBoundFunction kind 6, over the container's LibrarySearchService) builds in the
     * account's view-model store; searches run under the signed-in account's lease. Shows the
     * query field (typed into with the remote), the titles found (a title's click opens its
     * detail, as on browse), then the screen's message (the prompt, or nothing found).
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
        SearchViewModel2 model = new androidx.lifecycle.ViewModelProvider(SessionViewModels.of(owner), builder.c()).get(SearchViewModel2.class);
        model.queryValidator.open(((AuthenticatedState) login).access.username);
        SearchUiState state = (SearchUiState) FlowStates.collectStateOf(model.getUiState(), composer, 0).getValue();
        DetailViewModel opener = opener(container, composer);
        if (openedDetail(opener, container, composer)) {
            return;
        }
        // The query field: a typed value is searched after a short wait (ControlActionHandler kind
        // 23), its done key searches at once.
        InputScreens.renderInput(state.query, new ControlActionHandler(1, model, SearchViewModel2.class, "submitSearch",
                "submitSearch(Ljava/lang/String;Z)V", 0, (byte) 23), IdentityModifier.INSTANCE, () -> {
                    model.submitSearch(state.query, true);
                    return Unit.INSTANCE;
                }, composer, 0);
        cards(state.cards, opener, composer);
        if (state.message != null && !state.loading) {
            ComposeTextRenderer.text(state.message, null, 0L, ComposeTextStyle.sp(16), null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 0);
        }
    }

    /**
     * The Favourites tab (찜): the 찜 shelf (ComposeBlock's default case, CommonUtils.renderVaultShelf)
     * over a ComposeTrackState (pageModel: its work ends when the tab leaves) on the container's media repository, library list
     * and spoiler client; it lists the entries saved on each library group's server once the
     * client's session is loaded. No query holder yet; a pick does nothing.
     */
    public static void favorites(AppContainer container, Composer composer) {
        ComposeTrackState trackState = pageModel("favorites", composer, () -> new ComposeTrackState(container.navigationController,
                container.librariesRepository, container.sessionCoordinator));
        VaultShelfUiState state = (VaultShelfUiState) FlowStates.collectStateOf(trackState.getStateFlow(), composer, 0).getValue();
        // Kind 23 is no case of its own: the default case, the shelf.
        new ComposeBlock(state, null, trackState, (Transform2) entry -> Unit.INSTANCE, (byte) 23).invoke(composer, 0);
    }

    /**
     * The detail's cast (출연·제작 tab, EpisodesViewModel.setTab(People)): each person the title's
     * document lists (name, role); a click on one with an action opens it through the first
     * commit's opener (ComposeBlock kind 7: a ready entry at once as a PersonRef, else through
     * ScopeBlock on the detail's scope), and the opened person's page then shows in place of the
     * detail (person). True while a person page shows.
     */
    public static boolean people(ReadyContent content, DetailUiState state, EpisodesViewModel viewModel, AppContainer container,
            Composer composer) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof Object[])) {
            remembered = new Object[]{new ObservableState(null), new SkipState(), new ItemState()};
            composer.updateRememberedValue(remembered);
        }
        Object[] parts = (Object[]) remembered;
        ObservableState opened = (ObservableState) parts[0];
        PersonRef ref = (PersonRef) opened.getValue();
        if (ref != null) {
            composer.startReplaceGroup(-1416233500);
            // Back returns to the title's cast list.
            MusicScreensKt2.NavigationBackHandler(true, () -> {
                opened.setValue(null);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            person(ref, container, composer);
            composer.endGroup(false);
            return true;
        }
        composer.startReplaceGroup(-1416233400);
        if (state.tab == ItemType.People) {
            Transform2 onResult = result -> {
                opened.setValue(result);
                return Unit.INSTANCE;
            };
            // The generic constructor puts its second argument in arg2 and its third in arg1.
            ComposeBlock open = new ComposeBlock(onResult, BuildersUtils.scopeOf(viewModel), parts[1], parts[2], (byte) 7);
            for (Object entry : content.doc.people) {
                DiscoverItem item = (DiscoverItem) entry;
                ComposeTextRenderer.text(item.title, null, 0L, ComposeTextStyle.sp(15), null, 0L, null, 0L, 2, false, 1, 1, null,
                        null, composer, 0, 0, 0);
                ComposeTextRenderer.text(item.subtitle, null, 0L, ComposeTextStyle.sp(13), null, 0L, null, 0L, 2, false, 1, 1,
                        null, null, composer, 0, 0, 0);
                if (item.isEnabled()) {
                    ShownClicks.record(composer, item.title, () -> {
                        open.invoke(item, content);
                        return Unit.INSTANCE;
                    });
                }
            }
        }
        composer.endGroup(false);
        return false;
    }

    /**
     * A person's page: the PersonDetailModel that the first commit's initializer (ArgBoundFunction
     * kind 3, for the person and the title it was opened from) builds, one per showing page
     * (pageModel), loads the person's credits (CoroutineTask kind 2); shows the name, the works found in
     * the libraries (a work's click opens its detail in place of the page, as a browse card does),
     * the other credits' lines, or the model's message.
     */
    public static void person(PersonRef ref, AppContainer container, Composer composer) {
        mw builder = new mw((byte) 1);
        // Not a guest account: a peer library's titles are looked up under its own library key.
        builder.b(ClassNames.kotlinClass(PersonDetailModel.class), new ArgBoundFunction(container, ref.member, false, ref.from, (byte) 3));
        PersonDetailModel model = pageModel(java.util.Arrays.asList(ref.member, ref.from), composer,
                () -> builder.c().create(PersonDetailModel.class, androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE));
        PersonDetailState state = (PersonDetailState) FlowStates.collectStateOf(model.uiState, composer, 0).getValue();
        DetailViewModel opener = opener(container, composer);
        if (openedDetail(opener, container, composer)) {
            return;
        }
        PersonCredits credits = state.person;
        if (credits != null) {
            ComposeTextRenderer.text(credits.name, null, 0L, ComposeTextStyle.sp(24), null, 0L, null, 0L, 2, false, 1, 1, null,
                    null, composer, 0, 0, 0);
            cards(credits.works, opener, composer);
            if (credits.works.isEmpty()) {
                // The works grid's own line for nothing to show (MusicUiLambda kind 12).
                new MusicUiLambda((byte) 12).invoke(LazyItemScope.INSTANCE, composer, 0);
            }
            for (String line : credits.filmography) {
                ComposeTextRenderer.text(line, null, 0L, ComposeTextStyle.sp(13), null, 0L, null, 0L, 2, false, 1, 1, null, null,
                        composer, 0, 0, 0);
            }
        } else if (state.errorMessage != null) {
            ComposeTextRenderer.text(state.errorMessage, null, 0L, ComposeTextStyle.sp(16), null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 0);
        }
    }

    /**
     * The home rows: a row's title, then the titles of the cards it shows (a card's click opens its
     * detail in place of the home, as on browse); else the message. The continue-watching row is
     * the first commit's row and its section (MediaUiHelper ContinueWatchingRow, ActionInvoker3)
     * over the row's cards: a picked card resumes its entry
     * (ActionDispatcher kind 1) through the screen's launcher (motion; made here when the host gave
     * none), which starts the player (ActionDispatcher kind 0) for the signed-in account; an entry
     * that can't be resumed is left in requests. Shown again (the tab, or the app back from the
     * player or from Home), the home loads again (HomeViewModel.load; nothing while a load runs),
     * so the 이어보기 row shows what was watched meanwhile, and once it has rows, its 새 회차
     * notices too (refresh, which the first home's rows start themselves).
     */
    public static void home(HomeViewModel viewModel, AppContainer container, LyricsRepository motion, ObservableState requests,
            Composer composer) {
        HomeUiState state = (HomeUiState) FlowStates.collectStateOf(viewModel.uiStateFlow, composer, 0).getValue();
        bs2.h(xo1.ON_RESUME, null, () -> {
            viewModel.load();
            if (viewModel.homeState != null) {
                viewModel.refresh();
            }
            return Unit.INSTANCE;
        }, composer, 0);
        DetailViewModel opener = container == null ? null : opener(container, composer);
        if (opener != null && openedDetail(opener, container, composer)) {
            // A 새 회차 card's notices are read as its detail opens (SeriesDetailTask): its row drops
            // the show's card.
            HomeRepositoryHome.dropNewEpisodes(viewModel, (CreditEntry) opener.opened.getValue());
            return;
        }
        for (Object row : state.rows) {
            HomeSection section = (HomeSection) row;
            composer.startMovableGroup(-1416233900, section.id);
            if (section.layout == SectionLayout.Continue && container != null) {
                continueWatching(section, viewModel, container, motion, requests, composer);
            } else {
                ComposeTextRenderer.text(section.title, null, 0L, ComposeTextStyle.sp(20), null, 0L, null, 0L, 0, false, 1, 1,
                        null, null, composer, 0, 0, 0);
                cards(section.items, opener, composer);
            }
            composer.endGroup(false);
        }
        if (state.message != null && !state.loading) {
            ComposeTextRenderer.text(state.message, null, 0L, ComposeTextStyle.sp(16), null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 0);
        }
    }

    /**
     * The continue-watching row and section; its state holder (with the home's model, which hides
     * an entry) and pick action are remembered here.
     */
    private static void continueWatching(HomeSection section, HomeViewModel home, AppContainer container, LyricsRepository motion,
            ObservableState requests, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof Object[])) {
            android.content.Context context = (android.content.Context) composer.consume(AndroidLocals.context);
            ObservableState pending = requests != null ? requests : new ObservableState(null);
            LyricsRepository launcher = motion;
            if (launcher == null) {
                // The player gets the account's admin flag, read off the login gate's model.
                androidx.lifecycle.ViewModelStoreOwner owner = StoreOwners.INSTANCE.current(composer);
                Object login = owner == null ? null
                        : new androidx.lifecycle.ViewModelProvider(owner).get(LoginPollingViewModel.class).getState().getValue();
                AccessInfo access = login instanceof AuthenticatedState ? ((AuthenticatedState) login).access : null;
                launcher = new LyricsRepository(new ActionDispatcher(context, access, new ObservableState(false), (byte) 0));
            }
            remembered = new Object[]{new ComposeStateHolder(section.id), new ActionDispatcher(container, launcher, pending, (byte) 1)};
            ((ComposeStateHolder) ((Object[]) remembered)[0]).trackState = home;
            composer.updateRememberedValue(remembered);
        }
        ComposeStateHolder holder = (ComposeStateHolder) ((Object[]) remembered)[0];
        Transform2 onSelect = (Transform2) ((Object[]) remembered)[1];
        java.util.List<ContinueWatchingAction> items = new java.util.ArrayList<>();
        for (Object card : section.items) {
            items.add((CreditEntry) card);
        }
        MediaUiHelper.ContinueWatchingRow(items, holder, onSelect, composer, 0);
        new ActionInvoker3(holder, onSelect, 0, (byte) 0).invoke(composer, 0);
    }

    /**
     * The Series or Movie tab: the library browse screen of a CatalogViewModel (pageModel, per tab)
     * over the account's libraries of that kind (tv or movie) from the library list; the first one
     * is selected once the list is there and its first page loads (FetchContinuation kind 0); with
     * more than one, the 라이브러리 cell picks another. Shows the titles of the page, or the screen's
     * message; a title's click opens its detail (detail).
     */
    public static void browse(String kind, AppContainer container, Composer composer) {
        CatalogViewModel viewModel = pageModel(kind, composer, () -> new CatalogViewModel(container.navigationController,
                container.navigationController, null, kind, false, new QueryOptions("title", 60)));
        DetailViewModel opener = opener(container, composer);
        if (openedDetail(opener, container, composer)) {
            return;
        }
        // Read so that the screen composes again when the library list arrives.
        PageState libraryList = (PageState) FlowStates.collectStateOf(container.librariesRepository.getStateFlow(), composer, 0).getValue();
        CatalogState state = (CatalogState) FlowStates.collectStateOf(viewModel.state, composer, 0).getValue();
        Object choosingSlot = composer.rememberedValue();
        if (choosingSlot == DefaultHolder.EMPTY) {
            choosingSlot = FlowStates.mutableStateOf(false);
            composer.updateRememberedValue(choosingSlot);
        }
        ObservableState choosing = (ObservableState) choosingSlot;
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
            } else if (libraryList.getLastPage() != null && state.loading) {
                // The list the server gave holds no library of this kind: the library's empty text
                // (FetchContinuation kind 0's), not a load that never ends. Mask 0x3F9F keeps all
                // but loading and the message.
                viewModel.state.setValue(CatalogState.copy(state, null, null, null, null, null, false, "아직 작품이 없습니다.",
                        null, 0, null, null, null, null, null, 0x3F9F));
            }
        }
        java.util.List<?> libraries = state.libraries;
        if (state.selected != null && libraries != null && libraries.size() > 1) {
            // Of more than one library of the kind, the control row's 라이브러리 cell (the first
            // commit's renderLabeledCell, as renderMediaDetailContent draws it) names the one shown
            // and opens the choice of them (the browse screen's option sheet); a pick loads its
            // first page.
            MediaComposeUtils.renderLabeledCell(384, 56, () -> {
                choosing.setValue(true);
                return Unit.INSTANCE;
            }, composer, null, IdentityModifier.INSTANCE, ((MediaLibrary) state.selected).title, true, false, false);
            if ((Boolean) choosing.getValue()) {
                java.util.List<String> titles = new java.util.ArrayList<>();
                for (Object library : libraries) {
                    titles.add(((MediaLibrary) library).title);
                }
                Transform2 pick = index -> {
                    choosing.setValue(false);
                    // Mask 0x3F8C: the other library's titles and message go, and it loads.
                    viewModel.state.setValue(CatalogState.copy((CatalogState) viewModel.state.getValue(), libraries,
                            libraries.get((Integer) index), null, null, java.util.Collections.emptyList(), true, null, null, 0, null, null,
                            null, null, null, 0x3F8C));
                    viewModel.reload(false);
                    return Unit.INSTANCE;
                };
                q80.x("라이브러리", java.util.List.of(new OptionGroup("", titles, libraries.indexOf(state.selected), pick)), () -> {
                    choosing.setValue(false);
                    return Unit.INSTANCE;
                }, false, true, false, composer, 0, 0);
            }
        }
        cards(state.items, opener, composer);
        // As the first commit's library grid: the message, else while a library loads that it loads.
        String message = state.message != null ? state.message : state.loading && state.selected != null ? "불러오고 있습니다…" : null;
        if (message != null) {
            ComposeTextRenderer.text(message, null, 0L, ComposeTextStyle.sp(16), null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 0);
        }
    }

    /** A screen's detail opener (DetailViewModel), remembered by the screen. */
    private static DetailViewModel opener(AppContainer container, Composer composer) {
        Object openerSlot = composer.rememberedValue();
        if (!(openerSlot instanceof DetailViewModel)) {
            openerSlot = new DetailViewModel(container.navigationController);
            composer.updateRememberedValue(openerSlot);
        }
        return (DetailViewModel) openerSlot;
    }

    /**
     * The detail the opener opened, in place of the screen (its own group); true while it shows.
     * Else the opener's message when a card could not be opened, at the screen's top.
     */
    private static boolean openedDetail(DetailViewModel opener, AppContainer container, Composer composer) {
        CreditEntry opened = (CreditEntry) opener.opened.getValue();
        if (opened == null) {
            String openFailed = ((OpenDetailState) opener.uiState.getValue()).message;
            if (openFailed != null) {
                ComposeTextRenderer.text(openFailed, null, 0L, ComposeTextStyle.sp(16), null, 0L, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 0);
            }
            return false;
        }
        composer.startReplaceGroup(-1416233700);
        detail(opened, container, () -> {
            opener.opened.setValue(null);
            return Unit.INSTANCE;
        }, composer);
        composer.endGroup(false);
        return true;
    }

    /** Title cards whose click opens their detail (with an opener). */
    private static void cards(java.util.List<?> items, DetailViewModel opener, Composer composer) {
        for (Object item : items) {
            ComposeTextRenderer.text(((CreditEntry) item).title, null, 0L, ComposeTextStyle.sp(15), null, 0L, null, 0L, 2,
                    false, 1, 1, null, null, composer, 0, 0, 0);
            // No card composable of the home rows, the library grid or the search is in the build: the title's click is noted.
            if (opener != null) {
                ShownClicks.record(composer, ((CreditEntry) item).title, () -> {
                    opener.open((CreditEntry) item);
                    return Unit.INSTANCE;
                });
            }
        }
    }

    /**
     * A page's view model, made for what the page shows (key) when it first shows and kept while it shows; when the
     * page leaves, or shows something else, its work is cancelled, so a page opened again loads afresh (as the first
     * commit's person error asks: go back and pick the person again).
     */
    @SuppressWarnings("unchecked")
    private static <T extends ScopedViewModel> T pageModel(Object key, Composer composer, java.util.function.Supplier<T> create) {
        Object slot = composer.rememberedValue();
        if (!(slot instanceof PageModel) || !java.util.Objects.equals(((PageModel) slot).key, key)) {
            T model = create.get();
            slot = new PageModel(key, model, model.getViewModelScope());
            composer.updateRememberedValue(slot);
        }
        return (T) ((PageModel) slot).model;
    }

    /** pageModel's slot: the model, its key and the scope of its work, cancelled when forgotten. */
    private static final class PageModel implements ComposeRememberObserver {
        final Object key;
        final Object model;
        final kotlinx.coroutines.CoroutineScope scope;

        PageModel(Object key, Object model, kotlinx.coroutines.CoroutineScope scope) {
            this.key = key;
            this.model = model;
            this.scope = scope;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
        }
    }

    /** The detail's player launcher (ActionDispatcher kind 0), which its episode rows (DetailItemLambda) play through. */
    public static final ProvidableLocal EPISODE_LAUNCHER = new ProvidableLocal(null, (byte) 1);

    /**
     * A title's detail, opened from home, browse, search or a person's page: the EpisodesViewModel of
     * the resolved card (one per showing detail, pageModel) loads the show or movie with its seasons, then the
     * selected season's episodes with their progress; a loaded detail is ComposeBlock kind 6
     * (JsonUtils.renderDetails) over the play row of ResumeWatchingContent (an episode started and
     * not finished resumes, "▶ 3화 이어보기"), whose requests start the player (ActionDispatcher
     * kind 0) for the signed-in account and whose dismiss runs close; a failed one shows the
     * message the opener gives. Back runs close, loaded or not. Coming back from a playback started
     * here, the episodes' progress is loaded again (EpisodeProgressRefresh).
     */
    public static void detail(CreditEntry card, AppContainer container, Action close, Composer composer) {
        androidx.lifecycle.ViewModelStoreOwner owner = StoreOwners.INSTANCE.current(composer);
        if (owner == null) {
            return;
        }
        EpisodesViewModel viewModel = pageModel(card, composer, () -> new EpisodesViewModel(container.playbackController,
                container.sessionTracker, container.featureFlags, new b4(), false, card));
        ObservableState observed = FlowStates.collectStateOf(viewModel.uiStateFlow, composer, 0);
        DetailUiState state = (DetailUiState) observed.getValue();
        // Back from the player (the activity resumes): the episodes' progress is asked for again.
        bs2.h(xo1.ON_RESUME, null, new EpisodeProgressRefresh(viewModel), composer, 0);
        if (state.load instanceof ReadyContent) {
            // The cast tab's list, or the person page opened from it in place of the detail (people).
            if (people((ReadyContent) state.load, state, viewModel, container, composer)) {
                return;
            }
            Object remembered = composer.rememberedValue();
            if (!(remembered instanceof Object[])) {
                android.content.Context context = (android.content.Context) composer.consume(AndroidLocals.context);
                Object login = new androidx.lifecycle.ViewModelProvider(owner).get(LoginPollingViewModel.class).getState().getValue();
                AccessInfo access = login instanceof AuthenticatedState ? ((AuthenticatedState) login).access : null;
                remembered = new Object[]{new ActionDispatcher(context, access, new ObservableState(false), (byte) 0),
                        new ComposeSpacer(), new NavigationState(close)};
                composer.updateRememberedValue(remembered);
            }
            Object[] parts = (Object[]) remembered;
            // The generic constructor puts its second argument in arg2 and its third in arg1. An
            // episode row's click plays it through the detail's launcher (EPISODE_LAUNCHER).
            FlowExtensions.provide(EPISODE_LAUNCHER.provides(parts[0]), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                new ComposeBlock(state.load, state, viewModel, null, (byte) 6).invoke(c, 0);
                return Unit.INSTANCE;
            }, composer, 0);
            // No extra slot content is known (it shows only for an available library).
            new ResumeWatchingContent(viewModel, (Transform2) parts[0], (ReadyContent) state.load, null,
                    BuildersUtils.z(viewModel), (ComposeSpacer) parts[1], (NavigationState) parts[2], observed, null)
                    .invoke(new ComposeScope(), composer, 0);
        } else {
            // Loading or failed: Back returns to the list.
            MusicScreensKt2.NavigationBackHandler(true, close, composer, 0, 0);
            if (state.load == LoadState.Failed || state.load == LoadState.Unauthorized) {
                ComposeTextRenderer.text(DetailViewModel.FAILED, null, 0L, ComposeTextStyle.sp(16), null, 0L, null, 0L, 0, false, 0,
                        0, null, null, composer, 0, 0, 0);
            }
        }
    }
}
