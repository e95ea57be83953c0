/*
 * Stand-ins for library interfaces that PlaybackHelper's merged roles implement: an iterator over
 * media chunks (a position and a duration per chunk), the index mapping between a text's source
 * and its transformed form (Compose's offset mapping), Coil's bitmap limits (a size that is too
 * large for a hardware bitmap, room for more file descriptors) and modifier-node predicates.
 */
package unnamed

interface ChunkIterator {
    val size: Int
    val position: Long
    val durationUs: Long

    /** Moves to the next chunk; false when there is none. */
    fun next(): Boolean
}

interface OffsetMapper {
    fun toBufferIndex(i: Int): Int

    fun toSampleIndex(i: Int): Int
}

interface BitmapPolicy {
    fun isOversized(imageSize: ImageSize): Boolean

    fun hasCacheSpace(): Boolean
}

interface NodePredicate {
    fun matchesNode(node: ModifierNode?): Boolean

    fun isValidUrl(node: ModifierNode?): Boolean
}
