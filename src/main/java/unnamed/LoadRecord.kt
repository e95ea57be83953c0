/*
 * Where playback stood after a stream reload recovered (player position and elapsed realtime, both
 * in ms). PlayerListener refuses another reload until playback has moved on at least a second from
 * it in both, so a stream that fails at once is reported instead of reloaded in a loop.
 */
package unnamed

data class LoadRecord(
    @JvmField val positionMs: Long,
    @JvmField val elapsedMs: Long,
)
