/*
 * One row of a music chart as shown: its position, title, artist, whether it has a part, where it
 * opens (section key and artwork), and the album and duration texts when shown.
 */
package unnamed;

import kotlin.Pair;

public final class DisplayItem {
    public final String position;
    public final String title;
    public final String artist;
    public final boolean hasPart;
    public final Pair target;
    public final String album;
    public final String duration;

    public DisplayItem(String position, String title, String artist, boolean hasPart, Pair target, String album, String duration) {
        this.position = position;
        this.title = title;
        this.artist = artist;
        this.hasPart = hasPart;
        this.target = target;
        this.album = album;
        this.duration = duration;
    }
}
