/*
 * Wraps a producer block in a ku subclass that enforces callbackFlow's awaitClose rule. After
 * super.a returns, the scope must already be closed for send. b rebuilds the same block with a new
 * context, capacity and overflow policy.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope

public class fs<T>(private val producerScope: suspend ProducerScope<T>.() -> Unit, context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow) : ku<T>(producerScope, context, capacity, onBufferOverflow) {
    override suspend fun a(scope: ProducerScope<T>) {
        super.a(scope)
        // Check that the callbackFlow semantics are properly implemented
        check(scope.isClosedForSend) { 
            "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                "See callbackFlow API documentation for the details."
        }
    }

    override fun b(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ju<T> {
        return fs(producerScope, context, capacity, onBufferOverflow)
    }
}
