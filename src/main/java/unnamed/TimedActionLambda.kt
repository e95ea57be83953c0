/*
 * Runs one of several suspending actions picked by a kind byte. Depending on the kind, the stored
 * long is used as a seek position, a delay, a timeout, a session-clock generation or a packed value, and
 * the target is cast to the type that kind expects.
 */
package unnamed

import kotlinx.coroutines.delay

/**
 * Suspending actions that use a long value together with a [target];
 * [kind] selects the target's type and what is done with it.
 */
internal class TimedActionLambda(
    private val kind: Byte,
    private val delayMillis: Long,
    private val target: Any,
) : suspend (Any?) -> Any? {
    /** The form Java callers build it in (target, long, completion, kind); completion is unused. */
    constructor(target: Any, delayMillis: Long, completion: Any?, kind: Byte) : this(kind, delayMillis, target)

    /** Run as a launched coroutine's block; the receiver (the scope) is not used. */
    override suspend fun invoke(p1: Any?): Any? = invoke()

    suspend operator fun invoke(): Any? = when (kind) {
        0.toByte() -> {
            (target as SeekRequester).seeker.seekTo(delayMillis)
            Unit
        }

        1.toByte() -> {
            val reporter = this.target as PlaybackReporter
            reporter.refreshTracks(delayMillis)
            Unit
        }

        2.toByte() -> {
            val events = MusicServiceHooks.stopEvents
            val callback = TimeoutCallback(delayMillis, target as MusicViewModel)
            // Suspends for as long as the event flow is collected, passing each event to a
            // callback built from the long and the view model.
            events.collect(callback)
        }

        3.toByte() -> {
            delay(delayMillis)
            (this.target as ScheduleListener).onNotify("scheduled", null)
            Unit
        }

        4.toByte() -> {
            val controller = this.target as PlaybackController
            // The wait here is a fixed 250 ms, and delayMillis is the session clock's generation
            // when the job started.
            delay(250L)
            if (controller.prefs.isCurrent(delayMillis) && controller.hasActiveCaption()) {
                controller.analytics.trigger()
            }
            Unit
        }

        else -> {
            val animated = this.target as AnimatedValue
            val value = PackedValue(delayMillis)
            AnimatedValue.animateTo(animated, value, SharedDefaults.DEFAULT_SHAPE)
            Unit
        }
    }
}
