/*
 * Row helpers: rowPolicy(arrangement, alignment, composer, changed) is the row measure policy.
 */
package unnamed;

public final class PaddingHelper {
    private PaddingHelper() {
    }

    public static RowLayoutResult rowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new RowLayoutResult(arrangement, alignment);
    }
}
