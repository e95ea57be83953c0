/* A media card's item in a lazy row: its id (g) and episode/record key (h) used to match progress
 * records, and its title. */
package unnamed;

public final class vx1 {
    public final long g;
    public final long h;
    public final String title;

    public vx1(long id, long key, String title) {
        this.g = id;
        this.h = key;
        this.title = title;
    }
}
