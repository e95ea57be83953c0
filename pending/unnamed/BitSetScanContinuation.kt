/*
 * Suspending scan over a hash set's metadata words, eight control bytes each, yielding occupied
 * slots one at a time to a sink.
 */
package unnamed

// Walks the control bytes of the set, records the slot index of every occupied slot in the
// cursor and hands the element stored there to the sink.
internal suspend fun scanBitSetWords(
    table: ObjectSetWrapper,
    cursor: SetCursor,
    sink: ElementSink,
) {
    val words = table.set.metadata
    var lastIndex = words.size - 2
    // Fewer than two metadata words means no slots to visit.
    if (lastIndex < 0) {
        return
    }
    var wordIndex = 0
    while (true) {
        var bits = words[wordIndex]
        if ((bits.inv() shl 7 and bits and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
            var byteOffset = 0
            // Before the last word the difference is negative, giving 8 bytes; at the last it is
            // 0, whose inverse's sign bit gives 1, so 7 bytes.
            val byteCount = 8 - ((wordIndex - lastIndex).inv() ushr 31)
            while (byteOffset < byteCount) {
                if ((0xffL and bits) < 128L) {
                    val index = (wordIndex shl 3) + byteOffset
                    cursor.current = index
                    sink.yield(table.set.elements[index])
                }
                bits = bits shr 8
                byteOffset++
            }
            // Only the last word has fewer than 8 bytes, so the scan ends there.
            if (byteCount != 8) {
                return
            }
        }
        if (wordIndex == lastIndex) {
            return
        }
        wordIndex++
    }
}
