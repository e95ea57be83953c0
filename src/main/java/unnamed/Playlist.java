/*
 * A music playlist as the music screens show it: its id, name and number of tracks (the card shows
 * trackCount with a suffix). variants holds the alternative streams when the playlist is an
 * adaptive-stream playlist (PlaylistErrorHandler counts blacklisted ones).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Playlist {
    public String id;
    public String name;
    public int trackCount;
    public List<Object> variants = new ArrayList<>();

    public Playlist(String id, String name, int trackCount) {
        this.id = id;
        this.name = name;
        this.trackCount = trackCount;
    }

    /**
     * For a series' episode playlist (the player's SeekHandler): its episodes in order and the id
     * of the one playing now.
     */
    public List<Episode> episodes = new ArrayList<>();
    public long currentId;
}
