/* An album page's detail as the track rows read it: the album (b) and the album the tracks are
 * referenced under (a; its id keys a track's favourite reference). */
package unnamed;

public final class ub2 {
    public final Album a;
    public final Album b;

    public ub2(Album source, Album album) {
        this.a = source;
        this.b = album;
    }
}
