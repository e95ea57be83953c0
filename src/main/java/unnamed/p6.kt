/*
 * A shrunk holder under the compiled name p6. Its coroutine member: S(a, b) joins two coroutine
 * contexts, as CoroutineContext.plus does (a job plus a dispatcher gives a scope's context).
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object p6 {
    @JvmStatic
    fun S(a: CoroutineContext, b: CoroutineContext): CoroutineContext = a.plus(b)
}
