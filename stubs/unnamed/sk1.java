/*
 * Stand-in for Compose foundation's LazyGridState under its compiled name: the first visible
 * item's index (g) and scroll offset (h). The stand-in grid lays nothing out, so scrolling only
 * records the requested item.
 */
package unnamed;

import kotlin.Unit;

public final class sk1 {
    public int index;
    public int offset;

    /** firstVisibleItemIndex. */
    public int g() {
        return index;
    }

    /** firstVisibleItemScrollOffset. */
    public int h() {
        return offset;
    }

    /** requestScrollToItem(index): the item becomes the first visible one. */
    public void l(int index) {
        this.index = index;
        this.offset = 0;
    }

    /** scrollToItem(state, index) as a suspend call (continuation last): finishes at once. */
    public static Object k(sk1 state, int index, Object continuation) {
        state.l(index);
        return Unit.INSTANCE;
    }
}
