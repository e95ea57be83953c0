/*
 * One track row of a music playlist: the item's id in the playlist, the track's key, title and
 * artist.
 */
package unnamed;

public final class PlaylistItem {
    public final String id;
    public final String trackKey;
    public final String title;
    public final String artist;

    public PlaylistItem(String id, String trackKey, String title, String artist) {
        this.id = id;
        this.trackKey = trackKey;
        this.title = title;
        this.artist = artist;
    }
}
