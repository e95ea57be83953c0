/*
 * Color channel helpers under the short name ry, for packed sRGB colors (ARGB in the high 32
 * bits): g(color) is red, f(color) green and d(color) blue, each 0..1. An instance wraps one
 * packed color in a.
 */
package unnamed;

public final class ry {
    public final long a;

    public ry(long a) {
        this.a = a;
    }

    public static float g(long color) {
        return ((color >>> 48) & 0xff) / 255.0f;
    }

    public static float f(long color) {
        return ((color >>> 40) & 0xff) / 255.0f;
    }

    public static float d(long color) {
        return ((color >>> 32) & 0xff) / 255.0f;
    }

    /** Color.Transparent, packed (MediaComposeUtils' toggle panel container). */
    public static final long f = 0L;

    /** Color.Unspecified, packed (the value 16, as t62.E). */
    public static final long g = 16L;

    /** The alpha channel of a packed color, 0..1. */
    public static float c(long color) {
        return ((color >>> 56) & 0xff) / 255.0f;
    }

    /** Color.copy(alpha): the packed color with its alpha replaced (clamped to 0..1). */
    public static long b(long color, float alpha) {
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (color & 0x00ffffffffffffffL) | (a << 56);
    }

    /**
     * Color.convert(space): the stand-in keeps the colour's channels as they are and marks it with
     * space's id (nothing is drawn, so no gamut mapping is done).
     */
    public static long a(long color, az.Space space) {
        return color & ~0x3fL | (space.c & 0x3fL);
    }
}
