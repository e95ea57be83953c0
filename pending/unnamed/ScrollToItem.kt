/*
 * Jumps when the target is more than 6 items from the first visible item and animates otherwise;
 * for example, 2→9 jumps and 2→8 animates.
 */
package unnamed

internal suspend fun scrollToItem(
    scroller: ListScroller,
    targetIndex: Int
) {
    val currentIndex = scroller.firstVisibleIndex()

    val distance = Math.abs(currentIndex - targetIndex)

    // Jump when the target is far away, animate otherwise
    if (distance > 6) {
        ListScroller.scrollToItem(scroller, targetIndex)
    } else {
        scroller.animateScrollToItem(targetIndex)
    }
}
