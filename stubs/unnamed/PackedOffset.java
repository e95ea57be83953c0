/*
 * Stand-in for Compose UI's Offset value class in its boxed form (where an offset travels as an
 * Object: animation values, drag positions, coroutine arguments): the packed long (x in the high 32
 * bits, y in the low 32 bits, as float bits). plus(a, b) is Offset.plus over packed values.
 */
package unnamed;

public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }

    /** Offset.plus on packed offsets. */
    public static long plus(long a, long b) {
        return PackedOffsets.add(a, b);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedOffset && ((PackedOffset) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "Offset(" + Float.intBitsToFloat((int) (packed >> 32)) + ", " + Float.intBitsToFloat((int) packed) + ")";
    }
}
