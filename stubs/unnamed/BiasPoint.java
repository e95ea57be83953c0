/*
 * Stand-in for Compose UI's BiasAlignment (a box's content alignment, Alignment.TopStart and the
 * others; some callers name the type BoxAlignment): a horizontal and a vertical bias from -1 (start
 * or top) to 1 (end or bottom). Nothing is placed; layouts keep it so that it can be read back.
 */
package unnamed;

public final class BiasPoint {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasPoint(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BiasPoint && ((BiasPoint) other).horizontalBias == horizontalBias
                && ((BiasPoint) other).verticalBias == verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }

    @Override
    public String toString() {
        return "BiasAlignment(horizontalBias=" + horizontalBias + ", verticalBias=" + verticalBias + ")";
    }
}
