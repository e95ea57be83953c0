/*
 * A playlist as the playlist screens name it.
 */
package unnamed;

public class PlaylistId {
    /** The playlist's id on its server (lists key playlists by it). */
    public String id;
}
