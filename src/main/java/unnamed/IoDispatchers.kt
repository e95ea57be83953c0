/*
 * The IO dispatcher under the name the code uses: every dispatch hands on to kotlinx.coroutines'
 * Dispatchers.IO. Callers read it as IoDispatchers (Kotlin), IoDispatchers.IO or
 * IoDispatchers.dispatcher (Java).
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Runnable

object IoDispatchers : CoroutineDispatcher() {
    @JvmField
    val IO: IoDispatchers = this

    @JvmField
    val dispatcher: CoroutineDispatcher = this

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = Dispatchers.IO.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.IO.dispatch(context, block)

    override fun toString(): String = "Dispatchers.IO"
}
