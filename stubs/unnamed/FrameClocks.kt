/*
 * Stand-in for the Compose runtime's monotonicFrameClock lookup (coroutineContext's
 * MonotonicFrameClock) and its withFrameNanos. Nothing is drawn here, so every context gets the
 * same clock, whose frames are androidx.compose.runtime.withFrameNanos's (one frame of time on the
 * caller's coroutine); the callback, a (frameTimeNanos) function, then runs with the frame time.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object FrameClocks {
    /** The frame clock of a coroutine context (the stand-in has one for all). */
    class Clock {
        /** withFrameNanos(onFrame): waits for the next frame, then runs onFrame with its time. */
        @Suppress("UNCHECKED_CAST")
        suspend fun awaitFrame(onFrame: Any?): Any? =
            androidx.compose.runtime.withFrameNanos { time -> (onFrame as Function1<Any?, Any?>).invoke(time) }

        /** awaitFrame under the short name c. */
        suspend fun c(onFrame: Any?): Any? = awaitFrame(onFrame)

        /** awaitFrame for callers that pass their continuation themselves (may return suspended). */
        fun withFrame(onFrame: Any?, continuation: Continuation<Any?>): Any? =
            (suspend { awaitFrame(onFrame) }).startCoroutineUninterceptedOrReturn(continuation)
    }

    private val clock = Clock()

    @JvmStatic
    fun clockOf(context: CoroutineContext): Clock = clock

    @JvmStatic
    fun clockFor(context: CoroutineContext): Clock = clock

    @JvmStatic
    fun frameClockOf(context: CoroutineContext): Clock = clock

    @JvmStatic
    fun forContext(context: CoroutineContext): Clock = clock
}

/** The frame-clock lookup under the name LoadCoroutine and LoadStateJob call it by. */
object ContextElements {
    @JvmStatic
    fun clockOf(context: CoroutineContext): FrameClocks.Clock = FrameClocks.clockOf(context)
}
