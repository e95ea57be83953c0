/*
 * Brings the selected entry of a list into view once loading has finished. While loading, it only
 * marks the state visible. When the state is not settled, it finds the selected entry's position,
 * scrolls there and runs onScrolled after a frame; otherwise, if still visible, it runs onRevealed
 * after a frame. It then clears visibleState.
 */
package unnamed

import kotlin.coroutines.coroutineContext

internal suspend fun loadStateJob(
    argsLoading: Boolean,
    connectionState: StateHolder,
    listScroller: androidx.compose.foundation.lazy.LazyListState,
    onScrolled: MutableState,
    onRevealed: MutableState?,
    visibleState: kotlinx.coroutines.flow.MutableStateFlow<Boolean>
) {
    if (argsLoading) {
        visibleState.value = true
        return
    }
    val settled = connectionState.isSettled
    val selected = connectionState.selected
    // A settled state returns here and leaves visibleState unchanged.
    if (settled) {
        return
    }

    // Position of the selected entry, or -1 when it is not in the list
    var index = 0
    val iterator = connectionState.items.iterator()
    while (true) {
        if (!iterator.hasNext()) {
            index = -1
            break
        }
        val entry = iterator.next() as ListEntry
        if (selected != null && entry.media.id == selected.id) {
            break
        }
        index++
    }

    if (selected != null && index >= 0) {
        // A non-empty header list shifts the target by one; for example, the entry at index 3
        // becomes item 4.
        val target = (if (!connectionState.headerItems.isEmpty()) 1 else 0) + index
        listScroller.scrollToItem(target)
        ContextElements.clockOf(coroutineContext).awaitFrame(FrameActions(18))
        try {
            onScrolled.perform(7)
        } catch (e: Throwable) {
            // Failures of the follow-up action are ignored
        }
    } else if (visibleState.value) {
        ContextElements.clockOf(coroutineContext).awaitFrame(FrameActions(19))
        if (onRevealed != null) {
            try {
                onRevealed.perform(7)
            } catch (e: Throwable) {
                // Failures of the follow-up action are ignored
            }
        }
    }
    // Cleared on both branches, and also when there is no selection and nothing is visible.
    visibleState.value = false
}
