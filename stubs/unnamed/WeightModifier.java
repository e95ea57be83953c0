/*
 * Stand-in for Compose foundation's LayoutWeightElement (RowScope/ColumnScope.weight(weight, fill);
 * some callers named it SpaceHolder): the share of the leftover space a row or column child
 * takes. Nothing is measured; the element keeps its values to be read back.
 */
package unnamed;

public final class WeightModifier implements Modifier.Element {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WeightModifier && ((WeightModifier) other).weight == weight
                && ((WeightModifier) other).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + Boolean.hashCode(fill);
    }

    @Override
    public String toString() {
        return "weight(" + weight + ", " + fill + ")";
    }
}
