/*
 * One entry of the player's audio or subtitle track menu: the label shown, the player's track
 * group and the track's index in it, and whether the player selects that track now.
 */
package unnamed

import androidx.media3.common.Tracks

data class TrackChoice(
    @JvmField val label: String,
    @JvmField val group: Tracks.Group,
    @JvmField val index: Int,
    @JvmField val selected: Boolean = false,
)
