/*
 * Runs one of four focus actions on target, chosen by kind. Each action first waits for the next
 * frame from the frame clock of the current coroutine context, passing a frame callback that also
 * depends on kind.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

class CoroutineTask2(val target: ComposeColorDefault, val kind: Byte) :
    SuspendFunction {

    override suspend fun run(scope: CoroutineScope) {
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
                FocusRequests.requestSafely(target)
            }
            else -> {
                FrameClocks.clockOf(coroutineContext).awaitFrame(FrameAction(21.toByte()))
                FocusRequests.requestSafely(target)
            }
        }
    }
}
