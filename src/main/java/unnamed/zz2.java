/*
 * PlaybackSettings as PlayerPrefsStore and KindFunction2 read it: the same fourteen values under the
 * letters a to n, in constructor order (a size index, b speed, c seek back, d seek forward, e next
 * countdown, f intro skip, g credits skip, h colour key, i bold, j background opacity, k bottom
 * offset, l subtitle delay, m passthrough, n bit-perfect). a() normalizes and b is the masked copy.
 */
package unnamed;

public final class zz2 extends PlaybackSettings {
    public final int a;
    public final float b;
    public final int c;
    public final int d;
    public final int e;
    public final boolean f;
    public final boolean g;
    public final String h;
    public final boolean i;
    public final int j;
    public final int k;
    public final int l;
    public final boolean m;
    public final boolean n;

    /** The defaults. */
    public zz2() {
        this(1, 1.0f, 10, 10, 10, false, false, "white", false, 0, 10, 0, true, false);
    }

    public zz2(int a, float b, int c, int d, int e, boolean f, boolean g, String h, boolean i, int j, int k, int l,
            boolean m, boolean n) {
        super(a, b, c, d, e, f, g, h, i, j, k, l, m, n);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
    }

    /** The normalized settings (PlaybackSettings.normalized). */
    public zz2 a() {
        return normalized();
    }

    /** The masked copy (PlaybackSettings.copy). */
    public static zz2 b(PlaybackSettings settings, int a, float b, int c, int d, int e, boolean f, boolean g, String h,
            boolean i, int j, int k, int l, boolean m, boolean n, int mask) {
        return PlaybackSettings.copy(settings, a, b, c, d, e, f, g, h, i, j, k, l, m, n, mask);
    }
}
