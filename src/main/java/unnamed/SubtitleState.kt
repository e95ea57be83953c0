/*
 * The player's remembered track choices for one start: the chosen track per track type (1 audio,
 * 3 text), whether the user picked a subtitle by hand, a pending request to turn text off (true)
 * and the start they belong to. The view model reapplies them when the same start is loaded again,
 * and PlayerListener applies pending choices when the tracks change.
 */
package unnamed

import androidx.media3.common.Format

class SubtitleState {
    /** Track type -> the chosen track. Insertion order is kept. */
    @JvmField val selections: LinkedHashMap<Int, SelectedTrack> = LinkedHashMap()

    /** True once the user chose a subtitle track (or off) by hand; automatic selection then stops. */
    @JvmField var manual: Boolean = false

    /** True while turning text off is pending; null when nothing is pending or known. */
    @JvmField var textDisabled: Boolean? = null

    /** The start these choices belong to; a different start clears them. */
    @JvmField var start: PlaybackStart? = null
}

/** A chosen track: its group's id, its format and its index in the group. */
data class SelectedTrack(
    @JvmField val groupId: String,
    @JvmField val format: Format,
    @JvmField val trackIndex: Int,
)
