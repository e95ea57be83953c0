/*
 * Forwards each collected value to flow as an IndexedValue paired with delayMillis, and yields
 * after every send.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class DelayedDispatcher(
    val flow: StreamStartCoroutine,
    val delayMillis: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        flow.send(IndexedValue(delayMillis, value))
        // gives other coroutines a chance to run between emissions
        yield()
    }
}
