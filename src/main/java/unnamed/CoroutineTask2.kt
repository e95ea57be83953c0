/*
 * Runs one of four focus actions on target, chosen by kind. Each action first waits for the next
 * frame from the frame clock of the current coroutine context, passing a frame callback that also
 * depends on kind.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class CoroutineTask2(val target: ComposeColorDefault, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?, val kind: Byte) :
    ComposeFunction {

    // Compose launches it as an effect block: (scope, continuation); run goes on in that continuation.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    suspend fun run() {
        // each kind waits for the next frame before acting on the target
        when (kind) {
            0.toByte() -> {
                FrameClocks.clockOf(coroutineContext).awaitFrame(DispatchFunction(2.toByte()))
                ComposeColorDefault.focus(target)
            }
            1.toByte() -> {
                FrameClocks.clockOf(coroutineContext).awaitFrame(FrameListener(12.toByte()))
                // Only this branch catches errors. Any Throwable from requestFocus is swallowed,
                // so run still completes normally.
                try {
                    target.requestFocus(7)
                } catch (e: Throwable) {
                    // failures are ignored
                }
            }
            2.toByte() -> {
                FrameClocks.clockOf(coroutineContext).awaitFrame(FrameAction(7.toByte()))
                ComposeColorDefault.tryRequest(target)
            }
            else -> {
                FrameClocks.clockOf(coroutineContext).awaitFrame(FrameAction(21.toByte()))
                ComposeColorDefault.tryRequest(target)
            }
        }
    }
}
