/*
 * Stand-in for kotlinx.coroutines' internal ChannelFlow (ju) and ChannelFlowBuilder (ku), which
 * callbackFlow's builder (fs) extends: a cold flow that runs its producer block in a channel flow
 * with the given buffer capacity, overflow policy and context each time it is collected.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

/** ChannelFlow: a = collectTo (fills the producer scope), b = create (the same flow with other buffering). */
abstract class ju<T>(
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int,
    @JvmField val onBufferOverflow: BufferOverflow,
) : Flow<T> {
    abstract suspend fun a(scope: ProducerScope<T>)

    abstract fun b(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ju<T>

    override suspend fun collect(collector: FlowCollector<T>) {
        channelFlow<T> { a(this) }.buffer(capacity, onBufferOverflow).flowOn(context).collect(collector)
    }
}

/** ChannelFlowBuilder: runs block in the producer scope. */
open class ku<T>(
    private val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
) : ju<T>(context, capacity, onBufferOverflow) {
    override suspend fun a(scope: ProducerScope<T>) {
        block(scope)
    }

    override fun b(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ju<T> =
        ku(block, context, capacity, onBufferOverflow)
}
