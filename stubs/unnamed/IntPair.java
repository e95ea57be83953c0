/*
 * Stand-in for Compose foundation's LazyListState under the name some screens use (IntPair: the
 * list saver restores it from two ints, first visible item and scroll offset). It is the same
 * stand-in as ComposeSpacer; getInfo() is its layout info under the other name callers use.
 */
package unnamed;

public class IntPair extends ComposeSpacer {
    public IntPair() {
    }

    public IntPair(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }

    /** layoutInfo under the name the key handlers use. */
    public LayoutInfo getInfo() {
        return layoutInfo;
    }
}
