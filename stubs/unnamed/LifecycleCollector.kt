/*
 * Stand-in for lifecycle-runtime-compose's collectAsStateWithLifecycle producer (kind 10): run as a
 * produceState producer (a suspend (ProduceStateScope) function), it collects the flow into the
 * produced state while the lifecycle is at least STARTED, and stops collecting below it.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

class LifecycleCollector(
    val lifecycle: Lifecycle,
    val flow: Any?,
    completion: Continuation<Any?>?,
    val kind: Byte,
) : ComposeFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val produced = scope as ObservableState
        val body: suspend () -> Unit = {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                (flow as Flow<Any?>).collect { produced.setValue(it) }
            }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
