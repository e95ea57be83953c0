/* A card row's state: the library detail (b, null when none), the card style (i) and the watch
 * progress (n). */
package unnamed;

public final class vp {
    public final uo1 b;
    public final int i;
    public final dt n;

    public vp(uo1 detail, int style, dt progress) {
        this.b = detail;
        this.i = style;
        this.n = progress;
    }
}
