/*
 * Stand-in for Compose's SpanStyle (short name ro3): a color, b font size, c weight, d style,
 * e synthesis, f family, g feature settings, h letter spacing, i baseline shift, j geometric
 * transform, k locales, l background, m decoration, n shadow, o platform style.
 */
package unnamed;

public final class ro3 {
    public final long a;
    public final long b;
    public final cx0 c;
    public final ax0 d;
    public final bx0 e;
    public final ComposeFontSet f;
    public final String g;
    public final long h;
    public final ul i;
    public final ty3 j;
    public final jv2 k;
    public final long l;
    public final jx3 m;
    public final qj3 n;
    public final ns0 o;

    public ro3(long a, long b, cx0 c, ax0 d, bx0 e, Object f, String g, long h, ul i, ty3 j, jv2 k, long l,
            jx3 m, qj3 n, ns0 o) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = (ComposeFontSet) f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }

    // The defaults-mask form: the mask says which arguments were left out; the stand-in keeps them
    // as given and no platform style.
    public ro3(long a, long b, cx0 c, ax0 d, bx0 e, Object f, String g, long h, ul i, ty3 j, jv2 k, long l,
            jx3 m, qj3 n, int mask) {
        this(a, b, c, d, e, f, g, h, i, j, k, l, m, n, (ns0) null);
    }
}
