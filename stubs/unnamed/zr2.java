/*
 * Stand-in for Compose's ParagraphStyle (short name zr2): a text align, b direction, c line
 * height, d indent, e platform style, f line height style, g line break, h hyphens, i motion.
 */
package unnamed;

public final class zr2 {
    public final int a;
    public final int b;
    public final long c;
    public final uy3 d;
    public final Object e;
    public final Object f;
    public final int g;
    public final int h;
    public final nz3 i;

    public zr2(int a, int b, long c, uy3 d, Object e, Object f, int g, int h, nz3 i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
