/* A music track on an album page: id (a), title (b), track number (e), the favourite entry's id
 * when it is a favourite (f), duration in seconds (g) and the track's own artist (h). */
package unnamed;

public final class Track {
    public final long a;
    public final String b;
    public final Long e;
    public final Long f;
    public final Number g;
    public final String h;

    public Track(long id, String title, Long number, Long favoriteId, Number durationSeconds, String artist) {
        this.a = id;
        this.b = title;
        this.e = number;
        this.f = favoriteId;
        this.g = durationSeconds;
        this.h = artist;
    }

    // A playlist entry's track also knows where it is served from and its cover image
    // (MusicScreensKt2.PlaylistCover); album tracks leave both null.
    public MediaSource source;
    public String imageUrl;
}
