/*
 * Stand-in for Compose UI's IntSize: width in the high 32 bits and height in the low 32 bits of
 * packedValue.
 */
package unnamed;

public final class SizeHolder {
    public final long packedValue;

    public SizeHolder(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
