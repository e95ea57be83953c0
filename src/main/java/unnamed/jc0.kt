/*
 * kotlinx's default dispatcher (Dispatchers.Default, its DefaultScheduler) under the compiled name
 * jc0: a thin CoroutineDispatcher handing every call on to Dispatchers.Default.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Runnable

class jc0 : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = Dispatchers.Default.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.Default.dispatch(context, block)

    override fun toString(): String = Dispatchers.Default.toString()
}
