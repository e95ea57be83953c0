/*
 * A stretch of the video the player offers to skip (an intro or a recap): the button's label and
 * where the segment starts and ends, in milliseconds.
 */
package unnamed

data class SkipSegment(
    @JvmField val label: String,
    @JvmField val startMs: Long,
    @JvmField val endMs: Long,
)
