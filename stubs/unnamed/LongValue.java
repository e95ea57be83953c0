/*
 * Stand-in for a boxed Compose value class over a packed long (an IntOffset or similar): the
 * transition lambdas of ResultMapper return one.
 */
package unnamed;

public final class LongValue {
    public final long packed;

    public LongValue(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LongValue && ((LongValue) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
