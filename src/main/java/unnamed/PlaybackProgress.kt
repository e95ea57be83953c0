/*
 * The saved watch progress of an item: the position to resume from and the item's duration when
 * the server knows it (both in milliseconds).
 */
package unnamed

data class PlaybackProgress(
    @JvmField val positionMs: Long,
    @JvmField val durationMs: Long?,
)
