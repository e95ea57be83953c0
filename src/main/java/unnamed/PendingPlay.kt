/*
 * A play request the music view model received before its controller was connected: the queue,
 * where to start and whether to shuffle. It is applied once the controller connects.
 */
package unnamed

data class PendingPlay(
    val queue: List<PlayerMediaItem>,
    val startIndex: Int,
    val shuffle: Boolean,
)
