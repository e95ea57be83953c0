/*
 * Stand-in for Compose UI's BiasAlignment.Vertical (a row's vertical alignment, Alignment.Top,
 * CenterVertically, Bottom; some callers name the type VerticalAlignment): a bias from -1 (top) to 1
 * (bottom). Nothing is placed; layouts keep it so that it can be read back.
 */
package unnamed;

public final class VerticalBias {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VerticalBias && ((VerticalBias) other).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Vertical(bias=" + bias + ")";
    }
}
