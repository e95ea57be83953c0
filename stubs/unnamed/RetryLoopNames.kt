/*
 * Stand-ins for the short names RetryLoop's compiled body calls: b is a suspend lambda's
 * coroutine context, check(direction) is Compose's FocusRequester.requestFocus(focusDirection)
 * (7 is FocusDirection.Enter), and c(onFrame, continuation) is the frame clock's withFrameNanos
 * for a caller that passes its own continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

val SuspendLambdaBase2.b: CoroutineContext
    get() = context

fun ComposeColorDefault.check(direction: Int): Boolean = requestFocus(direction)

fun FrameClocks.Clock.c(onFrame: Any?, continuation: Continuation<Any?>): Any? = withFrame(onFrame, continuation)
