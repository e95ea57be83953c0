/*
 * Gathers color values as static aliases of ColorTones fields, so callers can depend on this one
 * holder. Two entries, n and y, alias other entries here rather than ColorTones directly.
 */
package unnamed;

public abstract class ThemeColors {
    public static final long a = ColorTones.m;
    public static final long b = ColorTones.e;
    public static final long c = ColorTones.g;
    public static final long d = ColorTones.l;
    public static final long e = ColorTones.v;
    public static final long f = ColorTones.j;
    public static final long g = ColorTones.i;
    public static final long h = ColorTones.b;
    public static final long i = ColorTones.a;
    public static final long j = ColorTones.s;
    public static final long k = ColorTones.r;
    public static final long l = ColorTones.y;
    public static final long m = ColorTones.x;
    /**
     * Repeats g, which is declared above and is therefore already initialized when this line runs;
     * keep that order.
     */
    public static final long n = ThemeColors.g;
    public static final long o = ColorTones.n;
    public static final long p = ColorTones.F;
    public static final long q = ColorTones.E;
    public static final long r = ColorTones.o;
    public static final long s = ColorTones.p;
    public static final long t = ColorTones.u;
    public static final long u = ColorTones.w;
    public static final long v = ColorTones.h;
    public static final long w = ColorTones.B;
    public static final long x = ColorTones.D;
    /**
     * Repeats a, which is declared first, so y always equals a.
     */
    public static final long y = ThemeColors.a;
    public static final long z = ColorTones.q;
    public static final long A = ColorTones.I;
    public static final long B = ColorTones.K;

    // The descriptive names ComposeSlotLambda reads: GRAY and SUBTLE for secondary text and labels
    // (onSurfaceVariant), MEDIUM for body text (onSurface), BOLD for a highlighted box's background
    // (surfaceVariant).
    public static final long GRAY = ThemeColors.s;
    public static final long SUBTLE = ThemeColors.s;
    public static final long MEDIUM = ThemeColors.q;
    public static final long BOLD = ThemeColors.r;
}
