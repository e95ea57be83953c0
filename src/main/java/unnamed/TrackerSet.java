/* The set of tracker overlays (the queue panel) open on the music library screen, and its menu's focus requesters. */
package unnamed;

import java.util.LinkedHashSet;

public final class TrackerSet {
    public final LinkedHashSet<String> open = new LinkedHashSet<>();

    // The focus requesters of the music menu (SharedUtils.MainScreen): the now-playing panel, the
    // home, search, saved, favourites and playlists tabs, and the selected tab.
    public final ComposeColorDefault pendingStop = new ComposeColorDefault();
    public final ComposeColorDefault pendingPause = new ComposeColorDefault();
    public final ComposeColorDefault pendingResume = new ComposeColorDefault();
    public final ComposeColorDefault pendingSeek = new ComposeColorDefault();
    public final ComposeColorDefault pendingRelease = new ComposeColorDefault();
    public final ComposeColorDefault pendingError = new ComposeColorDefault();
    public final ComposeColorDefault pendingStart = new ComposeColorDefault();

    public boolean toggle(String key) {
        if (!open.remove(key)) {
            open.add(key);
            return true;
        }
        return false;
    }
}
