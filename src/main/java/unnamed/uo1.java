/* The library detail a card row is shown for: kind (c, "tv" for series), library id (d), server
 * (e) and whether new-episode marks are off (h). */
package unnamed;

public final class uo1 {
    public final String c;
    public final long d;
    public final String e;
    public final boolean h;

    public uo1(String kind, long libraryId, String server, boolean hideNewEpisodes) {
        this.c = kind;
        this.d = libraryId;
        this.e = server;
        this.h = hideNewEpisodes;
    }
}
