/*
 * Hooks through which the rest of the app reaches the running music service. The service sets
 * onStop and onPauseForOtherPlayback in onCreate and clears them in onDestroy, so while no service
 * runs they are null and calling them does nothing. stopEvents counts the service's stops: every
 * stopMusic adds one, so each stop is a new value its observers see.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

object MusicServiceHooks {
    /** Stops the music service (its stopMusic), or null while no service runs. */
    @JvmField
    var onStop: Function0<Any?>? = null

    /** Pauses music because another playback starts (pauseForOtherPlayback), or null. */
    @JvmField
    var onPauseForOtherPlayback: Function0<Any?>? = null

    /** The number of stops so far. */
    @JvmField
    val stopEvents: MutableStateFlow<Long> = MutableStateFlow(0L)
}
