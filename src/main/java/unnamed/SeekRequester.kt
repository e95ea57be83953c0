/*
 * Targets of TimedActionLambda's kinds 0 and 3: a holder of the player to seek once its wait is
 * over, and a listener told "scheduled" when a scheduled wait ends.
 */
package unnamed

import androidx.media3.common.Player

/** Holds the player that a delayed seek (TimedActionLambda kind 0) moves to the stored position. */
interface SeekRequester {
    val seeker: Player
}

/** Told by name when a scheduled event happens (TimedActionLambda kind 3 sends "scheduled", null). */
fun interface ScheduleListener {
    fun onNotify(event: String, extra: Any?)
}
