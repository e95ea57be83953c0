/*
 * A row's measure policy (Compose's rowMeasurePolicy).
 */
package unnamed;

public final class RowLayoutResult extends MeasurePolicy {
    public RowLayoutResult(Object arrangement, Object alignment) {
        super("row", arrangement, alignment, false);
    }
}
