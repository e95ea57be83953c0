/*
 * Builds the home screen's lazy list from the captured home state, saved lists, top content and
 * flags. Sections are appended in a fixed order: views status, tiles, recently played, playlists,
 * saved albums, saved artists, saved-list feedback, top heading and shelf, then new albums. Each
 * optional section is added only when its data or load state calls for it. Every entry wraps a
 * content object in a ContentLambda, and the object's byte argument picks its variant.
 */
package unnamed;

import kotlin.Unit;
import java.util.Collection;
import java.util.List;

public final class HomeContentBuilder implements Transform2 {
    public final ComposeSpacer feedback;
    public final RememberedScope router;
    public final MusicHomeState homeState;
    public final List recentlyPlayed;
    public final List savedAlbums;
    public final List savedArtists;
    public final MusicSavedLists lists;
    public final TopContent strings;
    public final ScreenOwner topContent;
    public final boolean isTablet;
    public final MultiRoleHolder navigator;
    public final ComposeColorDefault theme;

    public HomeContentBuilder(MultiRoleHolder multiRoleHolder, RememberedScope launchScope, ComposeColorDefault composeColorDefault, ComposeSpacer composeSpacer, TopContent topContent, ScreenOwner screenOwner, MusicHomeState musicHomeState, MusicSavedLists musicSavedLists, List list, List list2, List list3, boolean z) {
        this.feedback = composeSpacer;
        this.router = launchScope;
        this.homeState = musicHomeState;
        this.recentlyPlayed = list;
        this.savedAlbums = list2;
        this.savedArtists = list3;
        this.lists = musicSavedLists;
        this.strings = topContent;
        this.topContent = screenOwner;
        this.isTablet = z;
        this.navigator = multiRoleHolder;
        this.theme = composeColorDefault;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope listContentScope = (LazyListScope) obj;
        listContentScope.getClass();
        LazyListBuilder lazyListBuilder = new LazyListBuilder(listContentScope, this.feedback, this.router);
        MusicHomeState musicHomeState = this.homeState;
        // The views placeholder appears only while the views load is not Ready, ahead of every
        // other entry.
        if (musicHomeState.viewsLoad != HomeLoadState.Ready) {
            ViewsSectionContent viewsSectionContent = new ViewsSectionContent(musicHomeState, this.topContent, (byte) 7);
            lazyListBuilder.item("views", new ContentLambda(-2104068898, true, viewsSectionContent));
        }
        MultiRoleHolder multiRoleHolder = this.navigator;
        TilesSectionContent tilesSectionContent = new TilesSectionContent(multiRoleHolder, musicHomeState, this.theme, (byte) 2);
        // Tiles and playlists are always added, so the list has content even when every data list
        // is empty.
        lazyListBuilder.section("tiles", false, new ContentLambda(1103140866, true, tilesSectionContent));
        Collection list = this.recentlyPlayed;
        if (!list.isEmpty()) {
            RecentlyPlayedContent recentlyPlayedContent = new RecentlyPlayedContent(list, this.isTablet, this.topContent, (byte) 2);
            lazyListBuilder.section("recentlyPlayed", false, new ContentLambda(-1031936400, true, recentlyPlayedContent));
        }
        PlaylistsContent playlistsContent = new PlaylistsContent(multiRoleHolder, (byte) 1);
        lazyListBuilder.section("playlists", false, new ContentLambda(-362079573, true, playlistsContent));
        List list2 = this.savedAlbums;
        if (!list2.isEmpty()) {
            SavedItemsContent savedItemsContent = new SavedItemsContent(list2, musicHomeState, this.isTablet, this.topContent, (byte) 1);
            lazyListBuilder.section("savedAlbums", false, new ContentLambda(-373553521, true, savedItemsContent));
        }
        List list3 = this.savedArtists;
        if (!list3.isEmpty()) {
            SavedItemsContent savedItemsContent2 = new SavedItemsContent(list3, musicHomeState, this.isTablet, this.topContent, (byte) 0);
            lazyListBuilder.section("savedArtists", false, new ContentLambda(284829358, true, savedItemsContent2));
        }
        MusicSavedLists musicSavedLists = this.lists;
        // Saved-list feedback shows only when loading failed and nothing was loaded; a failure
        // after an earlier successful load adds nothing here.
        if (musicSavedLists.loadFailed && !musicSavedLists.loaded) {
            FeedbackContent feedbackContent = new FeedbackContent(this.topContent, (byte) 3);
            lazyListBuilder.item("savedFeedback", new ContentLambda(-1023962908, true, feedbackContent));
        }
        TopContent topStrings = this.strings;
        // The top content holder is built once per pass and shared by the heading, the shelf and
        // the feedback item, so all three see the same items and load state.
        TopContentHolder buildTopContent = ComposeNodeApplier.buildTopContent(topStrings.items, topStrings.options);
        TilesSectionContent tilesSectionContent2 = new TilesSectionContent(buildTopContent, this.topContent, topStrings, (byte) 1);
        lazyListBuilder.section("topHeading", false, new ContentLambda(80908922, true, tilesSectionContent2));
        if (!buildTopContent.items.isEmpty()) {
            RecentlyPlayedContent recentlyPlayedContent2 = new RecentlyPlayedContent(buildTopContent, this.isTablet, this.topContent, (byte) 1);
            // topShelf is the only section added with the flag set to true.
            lazyListBuilder.section("topShelf", true, new ContentLambda(-558059393, true, recentlyPlayedContent2));
        }
        if (buildTopContent.loadState != HomeLoadState.Ready) {
            ViewsSectionContent viewsSectionContent2 = new ViewsSectionContent(buildTopContent, this.topContent, (byte) 5);
            lazyListBuilder.item("topFeedback", new ContentLambda(-946089985, true, viewsSectionContent2));
        }
        // The newAlbums key is used either for the real section or for the fallback item, never
        // both. The fallback appears only while the recent list is empty and its load is not
        // Ready, so an empty but Ready list adds nothing.
        if (!musicHomeState.recent.isEmpty()) {
            RecentlyPlayedContent recentlyPlayedContent3 = new RecentlyPlayedContent(musicHomeState, this.isTablet, this.topContent, (byte) 0);
            lazyListBuilder.section("newAlbums", false, new ContentLambda(1601595116, true, recentlyPlayedContent3));
        } else if (musicHomeState.recentLoad != HomeLoadState.Ready) {
            NewAlbumsFallbackContent newAlbumsFallbackContent = new NewAlbumsFallbackContent(musicHomeState, this.isTablet, this.topContent, (byte) 2);
            lazyListBuilder.item("newAlbums", new ContentLambda(-2139997190, true, newAlbumsFallbackContent));
        }
        return Unit.INSTANCE;
    }
}
