/*
 * Stand-in for Compose's Offset arithmetic on packed longs: an offset packs x as the float bits in the
 * high 32 bits and y in the low 32 bits (as Compose's packFloats does).
 */
package unnamed;

public final class PackedOffsets {
    private PackedOffsets() {
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Offset.plus. */
    public static long add(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }

    /** Offset.minus. */
    public static long subtract(long a, long b) {
        return pack(x(a) - x(b), y(a) - y(b));
    }

    /** Offset.times(factor). */
    public static long scale(long a, float factor) {
        return pack(x(a) * factor, y(a) * factor);
    }

    /** Offset.getDistance(): the length of the vector. */
    public static float length(long a) {
        float x = x(a);
        float y = y(a);
        return (float) Math.sqrt(x * x + y * y);
    }
}
