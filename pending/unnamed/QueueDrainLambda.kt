/*
 * Builds a sequence body that walks the table's linked nodes from head, exposing each node index
 * through cursor before yielding that node's item.
 */
package unnamed

internal fun queueDrainLambda(
    source: ObjectSetWrapper,
    cursor: Cursor,
): suspend SequenceScope<Any?>.() -> Unit = {
    val table = source.table
    val heap = table.heap
    var node = table.head
    // Follows the links stored in the upper bits of each node until the end marker.
    while (node != Int.MAX_VALUE) {
        // Read before yield, so the walk follows the link stored at this point.
        val next = ((heap[node] shr 31) and 0x7fffffffL).toInt()
        cursor.value = node
        yield(source.table.items[node])
        node = next
    }
}
