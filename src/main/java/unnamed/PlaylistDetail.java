/*
 * A music playlist with its entries, as the playlist screen shows it; it can be played (or shuffled)
 * when it has entries.
 */
package unnamed;

import java.util.List;

public final class PlaylistDetail {
    public final Playlist playlist;
    public final List entries;

    public PlaylistDetail(Playlist playlist, List entries) {
        this.playlist = playlist;
        this.entries = entries;
    }

    public boolean isPlayable() {
        return !entries.isEmpty();
    }
}
