/*
 * Stand-in for Compose foundation's LazyListState under the name the coroutine bodies use when they
 * scroll a list (ListScroller.scrollTo = scrollToItem). The list state stand-in ComposeSpacer is one;
 * nothing is measured, so scrolling moves the position at once and never suspends.
 */
package unnamed

import kotlin.coroutines.Continuation

abstract class ListScroller {
    /** Moves the first visible item to index with the given offset. */
    abstract fun scrollTo(index: Int, offset: Int)

    companion object {
        /** scrollToItem(index) from a suspend function. */
        @JvmStatic
        suspend fun scrollTo(scroller: ListScroller, index: Int) {
            scroller.scrollTo(index, 0)
        }

        /** The same, called from a hand-written state machine that passes its own continuation. */
        @JvmStatic
        @JvmName("scrollToResuming")
        fun scrollTo(scroller: ListScroller, index: Int, continuation: Continuation<*>): Any? {
            scroller.scrollTo(index, 0)
            return Unit
        }
    }
}
