/*
 * Stand-in for Compose foundation's Row measure policy (rowMeasurePolicy(horizontalArrangement,
 * verticalAlignment)). Nothing is measured.
 */
package unnamed;

public final class RowLayout {
    private RowLayout() {
    }

    public static MeasurePolicy measurePolicy(Object arrangement, Object verticalAlignment, Composer composer, int changed) {
        return new MeasurePolicy("row", arrangement, verticalAlignment, false);
    }
}
