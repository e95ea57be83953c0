/*
 * The music library's bottom bar: tabs for the tracker (queue), home, search, saved, playlists and
 * favourites, the selected one being tabRoute. Under the stand-in composer it records the selected
 * tab while visible, and the playlists tab's click; nothing is drawn.
 */
package unnamed;

public final class QueueOverlay {
    private QueueOverlay() {
    }

    public static void BottomBar(TrackerSet tracker, ComposeColorDefault colors, MusicPlayerState playerState, boolean visible, String tabRoute,
            Modifier modifier, Action onTracker, Action onHome, Action onSearch, Action onSaved, Action onPlaylists, Action onFavorites,
            Composer composer, int changed) {
        if (visible) {
            ShownText.record(composer, tabRoute);
            // The playlists tab, under its label (SharedUtils.LibraryTabs' 플레이리스트).
            ShownClicks.record(composer, "\ud50c\ub808\uc774\ub9ac\uc2a4\ud2b8", onPlaylists);
        }
    }
}
