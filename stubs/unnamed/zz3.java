/*
 * Stand-in for Compose's TextStyle (short name zz3): a span style, b paragraph style, c the
 * platform style.
 */
package unnamed;

public final class zz3 {
    public final ro3 a;
    public final zr2 b;
    public final Object c;

    public zz3(ro3 a, zr2 b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
