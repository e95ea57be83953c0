/*
 * Variant 0 waits one second and then adds one to the shared counter. Any other variant does
 * nothing if the counter is already negative; otherwise it waits five seconds and sets the counter
 * to -1. Compose runs it as an effect block: invoke(scope, continuation) runs execute there.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

class DelayedCounterTask(
    private val counter: CounterRef,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val variant: Byte,
) : ComposeFunction {
    // The effect's (scope, continuation) call: execute runs in that continuation.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { execute() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    suspend fun execute() {
        when (variant.toInt()) {
            0 -> {
                delay(1000)
                counter.value = counter.value + 1
            }

            else -> {
                if (counter.value < 0) {
                    return
                }
                delay(5000)
                counter.value = -1
            }
        }
    }
}
