/*
 * Stand-in for the Compose runtime's produceState effect block (kind 3): run as a launched
 * effect's suspend (CoroutineScope) block, it runs the producer, a suspend (ProduceStateScope)
 * function, with a ProducedState that writes the produced state on that scope.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ProduceEffect(
    val producer: Any?,
    val state: ObservableState,
    completion: Continuation<Any?>?,
    val kind: Byte,
) : ComposeFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        // The producer gets the effect's continuation, so it suspends and resumes as the effect does.
        (producer as Function2<Any?, Any?, Any?>).invoke(ProducedState(state, scope as CoroutineScope), continuation)
}
