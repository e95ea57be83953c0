/*
 * Stand-in for the helpers of Compose UI's Color value class, on colours packed as longs the way
 * the runtime packs sRGB colours: the 32-bit ARGB value in the high word (the low word, which
 * holds other colour spaces' ids, stays 0 here).
 */
package unnamed;

public final class ColorUtils {
    /** Color.Transparent. */
    public static final long TRANSPARENT = 0L;

    private ColorUtils() {
    }

    /** Color(argb): the packed form of a 32-bit ARGB int. */
    public static long fromArgb(int argb) {
        return ((long) argb & 0xFFFFFFFFL) << 32;
    }

    /** The 32-bit ARGB int of a packed colour. */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /** Color.convert(ColorSpaces.Srgb): colours here are packed sRGB, so only the space id (low 6 bits) is cleared. */
    public static long normalize(long color) {
        return color & ~0x3fL;
    }

    /** Color.equals-impl0. */
    public static boolean colorsEqual(long first, long second) {
        return first == second;
    }

    /** Color.copy(alpha = alpha): the same colour with another alpha (0..1). */
    public static long copyAlpha(long color, float alpha) {
        int a = (int) (Math.max(0f, Math.min(1f, alpha)) * 255.0f + 0.5f);
        return fromArgb((a << 24) | (toArgb(color) & 0xFFFFFF));
    }

    /** Color.toString(): components as floats and the colour space's name. */
    public static String describe(long color) {
        int argb = toArgb(color);
        return "Color(" + ((argb >> 16) & 0xFF) / 255f + ", " + ((argb >> 8) & 0xFF) / 255f + ", "
                + (argb & 0xFF) / 255f + ", " + ((argb >>> 24) & 0xFF) / 255f + ", sRGB IEC61966-2.1)";
    }
}
