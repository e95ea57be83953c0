/* Stand-in for Compose foundation's LazyListState as an item provider reads it: the scroll
 * position, whose nearestRange state holds the index range (an IntRange) around the first item. */
package unnamed;

public final class ScrollListState {
    public final ScrollPosition scrollPosition = new ScrollPosition();

    /** The scroll position's nearest index range. */
    public static final class ScrollPosition {
        public final ObservableState nearestRange = new ObservableState(new kotlin.ranges.IntRange(0, 0));
    }
}
