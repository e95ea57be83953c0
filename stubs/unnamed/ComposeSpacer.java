/*
 * Stand-in for Compose foundation's LazyListState as the compiled screens name it (ComposeSpacer):
 * a lazy list's scroll position (the first visible item and its scroll offset, which the list's
 * saver stores as first() and second()), its layout info and its viewport size. Nothing is
 * measured here, so the viewport is 0 by 0 and no item counts as visible until a caller sets them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ComposeSpacer extends ListScroller {
    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;
    // The viewport's size in pixels (LazyListLayoutInfo.viewportSize).
    public int width;
    public int height;
    public final LayoutInfo layoutInfo = new LayoutInfo();

    public ComposeSpacer() {
    }

    public ComposeSpacer(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }

    /** LazyListLayoutInfo: the items laid out now (their LazyListItemInfo), first to last. */
    public static final class LayoutInfo {
        public final List<Object> visibleItems = new ArrayList<>();
        // The same list under the name the key handlers read (visibleItemsInfo).
        public final List<Object> items = visibleItems;
    }

    public LayoutInfo layoutInfo() {
        return layoutInfo;
    }

    /** The saver's first value: firstVisibleItemIndex. */
    public int first() {
        return firstVisibleItemIndex;
    }

    /** The saver's second value: firstVisibleItemScrollOffset. */
    public int second() {
        return firstVisibleItemScrollOffset;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** scrollToItem(index, offset): moves the position at once (nothing is measured to limit it). */
    public void scrollTo(int index, int offset) {
        firstVisibleItemIndex = index;
        firstVisibleItemScrollOffset = offset;
    }
}
