/* A music album as the album lists and the album page read it: id (a), title (b), year (d), a
 * secondary line (e) and the album artist (g). */
package unnamed;

public final class Album {
    public final long a;
    public final String b;
    public final Integer d;
    public final String e;
    public final String g;

    public Album(long id, String title, Integer year, String extra, String artist) {
        this.a = id;
        this.b = title;
        this.d = year;
        this.e = extra;
        this.g = artist;
    }
}
