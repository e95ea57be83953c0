/*
 * A snapshot of where playback stands for a progress report: the position, the duration when known
 * (null otherwise), the milliseconds actually watched in this session, and the state label sent
 * with it (such as playing, paused or stopped).
 */
package unnamed

data class ProgressPosition(
    @JvmField val positionMs: Long,
    @JvmField val durationMs: Long?,
    @JvmField val watchedMs: Long,
    @JvmField val state: String,
)
