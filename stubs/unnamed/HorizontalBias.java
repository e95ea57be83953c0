/*
 * Stand-in for Compose UI's BiasAlignment.Horizontal (a column's horizontal alignment, Alignment.Start,
 * CenterHorizontally, End; some callers name the type HorizontalAlign): a bias from -1 (start) to 1
 * (end). Nothing is placed; layouts keep it so that it can be read back.
 */
package unnamed;

public final class HorizontalBias {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HorizontalBias && ((HorizontalBias) other).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Horizontal(bias=" + bias + ")";
    }
}
