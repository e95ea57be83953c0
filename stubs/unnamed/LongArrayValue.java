/*
 * Stand-in for the boxed kotlin.ULongArray (unsigned longs over a long[]), which Java cannot build:
 * Kotlin's box-impl is not a Java name. Holds the array that LongArrayBuilder snapshots.
 */
package unnamed;

public final class LongArrayValue {
    public final long[] storage;

    public LongArrayValue(long[] storage) {
        this.storage = storage;
    }
}
