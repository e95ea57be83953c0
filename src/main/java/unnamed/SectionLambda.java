/*
 * The music home's section column (MusicUtils.AlbumSection's content), in the order of the first
 * commit's list builder for it (pending/HomeContentBuilder, whose constructor this one's is):
 * recently played, the saved albums and saved artists rows (MusicUtils.CollectionSection, each
 * only when it holds some), the weekly chart (MusicUtils.ListSection), then the new albums
 * (MusicUtils.HomeContent), which add nothing once loaded empty.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class SectionLambda implements ComposeFunction {
    private final MultiRoleHolder roles;
    private final RememberedScope scope;
    private final ComposeColorDefault color;
    private final ComposeSpacer spacer;
    private final HomeStateHolder homeState;
    private final HomeViewModel viewModel;
    private final MusicHomeState state;
    private final MusicSavedLists savedLists;
    private final List items;
    private final List albums;
    private final List artists;
    private final boolean focused;

    public SectionLambda(MultiRoleHolder roles, RememberedScope scope, ComposeColorDefault color, ComposeSpacer spacer, HomeStateHolder homeState,
            HomeViewModel viewModel, MusicHomeState state, MusicSavedLists savedLists, List items, List albums, List artists, boolean focused) {
        this.roles = roles;
        this.scope = scope;
        this.color = color;
        this.spacer = spacer;
        this.homeState = homeState;
        this.viewModel = viewModel;
        this.state = state;
        this.savedLists = savedLists;
        this.items = items;
        this.albums = albums;
        this.artists = artists;
        this.focused = focused;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The recently played row (a click plays from the entry, as the chart does:
        // ChartFlags.startFrom), the saved albums and artists, the weekly Genie chart once it has
        // loaded, and last the new albums with their load status.
        Transform2 startFrom = roles.quaternary instanceof ChartFlags ? ((ChartFlags) roles.quaternary).startFrom : null;
        if (!items.isEmpty()) {
            MusicUtils.RecentSection(items, focused, color, startFrom, (Composer) composer, 0);
        }
        if (!albums.isEmpty()) {
            MusicUtils.CollectionSection(CollectionKind.Album, albums, items, focused, color, viewModel, (Composer) composer, 0);
        }
        if (!artists.isEmpty()) {
            MusicUtils.CollectionSection(CollectionKind.Artist, artists, items, focused, color, viewModel, (Composer) composer, 0);
        }
        if (state.weekly instanceof HomeLoadState && !((HomeLoadState) state.weekly).entries.isEmpty()) {
            MusicUtils.ListSection(((HomeLoadState) state.weekly).entries, focused, color, null, startFrom, (Composer) composer, 0);
        }
        LoadState recentLoad = state.recentLoad;
        if (!state.recent.isEmpty() || recentLoad != HomeLoadState.Ready) {
            ContentState albumsState = recentLoad == LoadState.Loading ? ContentState.Loading
                    : recentLoad == LoadState.Failed ? ContentState.Error : ContentState.Ready;
            MusicUtils.HomeContent(state.recent, albumsState, focused, viewModel, color, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
