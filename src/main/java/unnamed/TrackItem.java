/*
 * A track as a music card shows it (MusicScreensKt2.TrackCard): its id, title and subtitle (the
 * artist line, empty when there is none), and where playback stands in it (position and duration,
 * in milliseconds).
 */
package unnamed;

public class TrackItem {
    public final String id;
    public final String title;
    public final String subtitle;
    public final long position;
    public final long duration;

    public TrackItem(String id, String title, String subtitle, long position, long duration) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle != null ? subtitle : "";
        this.position = position;
        this.duration = duration;
    }
}
