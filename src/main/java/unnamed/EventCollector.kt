/*
 * A kotlinx FlowCollector that hands each emitted event to its target: another FlowCollector, or
 * a suspend function of one argument (the event handlers built by the coroutine bodies). The kind
 * byte is kept as the merged original did; kind 0 is the only one in use.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class EventCollector(@JvmField val target: Any?, @JvmField val kind: Byte) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val t = target
        if (t is FlowCollector<*>) {
            (t as FlowCollector<Any?>).emit(value)
        } else {
            (t as suspend (Any?) -> Any?).invoke(value)
        }
    }
}
