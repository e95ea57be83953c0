/*
 * Pointer helpers: one waits, with a timeout, for a drag to end and reports drag, release or
 * cancel; the other skips presses that arrive too soon.
 */
package unnamed

internal suspend fun awaitDragEnd(
    scope: PointerScope,
    timeoutMillis: Long,
    offset: OffsetRef,
): DragState {
    // On timeout this is null, which falls through to inspecting the latest event.
    val done: PointerChange? = scope.withTimeoutOrNull(timeoutMillis) { trackDrag(offset) }
    // The masked value equals the marker used for an unspecified offset
    return if (done != null && (offset.packed and 0x7fffffff7fffffffL) != 9205357640488583168L) {
        DragState.Drag
    } else {
        val last = scope.node.currentEvent.changes.last()
        if (isReleased(last)) {
            last.consume()
            DragState.Up
        } else {
            DragState.Cancel
        }
    }
}

internal suspend fun awaitDragTimeout(
    scope: PointerScope,
    change: PointerChange,
): PointerChange {
    val host = scope
    // A new press only counts once at least 40 ms have passed since the given one
    var deadline = 40L + change.uptime
    var current: PointerChange
    do {
        current = awaitPress(host)
    } while (current.uptime < deadline)
    return current
}
