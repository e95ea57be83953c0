/*
 * Stand-in for Compose foundation's LazyListState, with only what the app reads: the first visible
 * item and its scroll offset, scrollToItem (animateScrollToItem lands at once), and scroll (which
 * runs its block at once; scrollBy moves the offset within the first item). Nothing is measured, so
 * no item bounds limit the moves.
 */
package androidx.compose.foundation.lazy

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope

class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    var firstVisibleItemIndex: Int = firstVisibleItemIndex
        private set

    var firstVisibleItemScrollOffset: Int = firstVisibleItemScrollOffset
        private set

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        firstVisibleItemIndex = index
        firstVisibleItemScrollOffset = scrollOffset
    }

    /** Nothing is drawn, so animating to an item lands on it at once. */
    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = scrollToItem(index, scrollOffset)

    suspend fun scroll(scrollPriority: MutatePriority = MutatePriority.Default, block: suspend ScrollScope.() -> Unit) {
        val scope = object : ScrollScope {
            override fun scrollBy(pixels: Float): Float {
                // The offset never goes below the top of the first item.
                val before = firstVisibleItemScrollOffset
                firstVisibleItemScrollOffset = maxOf(0, before + pixels.toInt())
                return (firstVisibleItemScrollOffset - before).toFloat()
            }
        }
        scope.block()
    }
}
