/*
 * The signed-in main screen's content (the composable lambda SubtitleRenderer builds): the tabbed
 * frame of NavigationTabs (header with the tab bar over the selected tab's screen). An open_music
 * request not seen yet (priority counts them) runs source, which selects Music. Home shows the
 * home rows of HomeViewModel (metrics): each row's title, then its cards' titles, or the home's
 * message. The other tabs' screens are not joined here yet and show the header only.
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
        }
        composer.endGroup(false);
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
}
