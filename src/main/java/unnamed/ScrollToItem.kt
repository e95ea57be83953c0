/*
 * Jumps when the target is more than 6 items from the first visible item and animates otherwise;
 * for example, 2→9 jumps and 2→8 animates.
 */
package unnamed

internal suspend fun scrollToItem(
    scroller: androidx.compose.foundation.lazy.LazyListState,
    targetIndex: Int
) {
    val currentIndex = scroller.firstVisibleItemIndex

    val distance = Math.abs(currentIndex - targetIndex)

    // Jump when the target is far away, animate otherwise
    if (distance > 6) {
        scroller.scrollToItem(targetIndex)
    } else {
        scroller.animateScrollToItem(targetIndex)
    }
}
