/*
 * kotlinx's default dispatcher (Dispatchers.Default) under the name the code uses: a thin
 * CoroutineDispatcher handing every call on to Dispatchers.Default (jc0 is the same dispatcher
 * under its compiled name).
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Runnable

open class DefaultTaskDispatcher : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = Dispatchers.Default.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.Default.dispatch(context, block)

    override fun toString(): String = Dispatchers.Default.toString()
}
