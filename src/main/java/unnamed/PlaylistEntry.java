/*
 * One entry of a music playlist: the track it holds, at its place in the list.
 */
package unnamed;

public class PlaylistEntry {
    public final Track track;

    public PlaylistEntry(Track track) {
        this.track = track;
    }
}
