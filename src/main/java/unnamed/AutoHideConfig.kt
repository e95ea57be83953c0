/*
 * When the player's caption indicator hides by itself: after timeoutMs (null: never), unless
 * disabled. PlaybackController starts the hiding job only while a caption track is active.
 */
package unnamed

class AutoHideConfig(
    @JvmField val timeoutMs: Long? = 5_000L,
    @JvmField val disabled: Boolean = false,
) {
    /** Whether a job started for timeoutMs still applies: the same timeout, and not disabled. */
    fun matches(timeoutMs: Long): Boolean = !disabled && this.timeoutMs == timeoutMs
}
