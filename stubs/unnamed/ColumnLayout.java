/*
 * Stand-in for Compose foundation's Column measure policy (columnMeasurePolicy(
 * verticalArrangement, horizontalAlignment)). Nothing is measured.
 */
package unnamed;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static MeasurePolicy measurePolicy(Object arrangement, Object horizontalAlignment, Composer composer, int changed) {
        return new MeasurePolicy("column", arrangement, horizontalAlignment, false);
    }
}
