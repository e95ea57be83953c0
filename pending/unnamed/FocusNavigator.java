/*
 * Computes the next index or grid line just beyond the visible range of a lazy list or grid: one
 * past the last visible entry going forward, one before the first going back.
 */
package unnamed;

public final class FocusNavigator {
    public int index;
    public boolean active;
    public int offset;
    public float fraction;
    public Object payload;

    public static int stepIndex(LazyListLayout layout, boolean forward) {
        if (forward) {
            return ((LazyListItem) CollectionUtils.last(layout.visibleItems)).index + 1;
        }
        return ((LazyListItem) CollectionUtils.first(layout.visibleItems)).index - 1;
    }

    public static int stepSpan(LazyGridLayout layout, boolean forward) {
        if (forward) {
            // Vertical grids step by row, others by column; e.g. last visible row 4 gives 5.
            return (layout.orientation == LayoutOrientation.Vertical ? ((LazyGridItem) CollectionUtils.last(layout.visibleItems)).row : ((LazyGridItem) CollectionUtils.last(layout.visibleItems)).column) + 1;
        }
        return (layout.orientation == LayoutOrientation.Vertical ? ((LazyGridItem) CollectionUtils.first(layout.visibleItems)).row : ((LazyGridItem) CollectionUtils.first(layout.visibleItems)).column) - 1;
    }
}
