/*
 * Stand-in for Compose UI's Size in its boxed form: a width and a height (SharedDefaults.ZERO_SIZE,
 * both NaN, is Size.Unspecified).
 */
package unnamed;

public final class FloatPair {
    public final float first;
    public final float second;

    public FloatPair(float first, float second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FloatPair && Float.compare(((FloatPair) other).first, first) == 0
                && Float.compare(((FloatPair) other).second, second) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * Float.hashCode(first) + Float.hashCode(second);
    }
}
