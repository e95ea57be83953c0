/*
 * A music playlist as its card in the playlists list shows it: id, name and tracks (an empty
 * playlist in edit mode is drawn without its lazy item scope).
 */
package unnamed;

import java.util.List;

public final class PlaylistCard {
    public final String id;
    public final String name;
    public final List tracks;

    public PlaylistCard(String id, String name, List tracks) {
        this.id = id;
        this.name = name;
        this.tracks = tracks;
    }
}
