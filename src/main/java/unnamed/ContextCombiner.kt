/*
 * kotlinx.coroutines' newCoroutineContext (the context a new coroutine gets) under the name the code
 * uses: the added context on top of the parent's; isNew (a new coroutine) changes nothing here.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object ContextCombiner {
    @JvmStatic
    fun combine(parent: CoroutineContext, added: CoroutineContext, isNew: Boolean): CoroutineContext = parent + added
}
