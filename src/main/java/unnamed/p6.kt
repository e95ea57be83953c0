/*
 * A shrunk holder under the compiled name p6. Its coroutine member: S(a, b) joins two coroutine
 * contexts, as CoroutineContext.plus does (a job plus a dispatcher gives a scope's context).
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object p6 {
    @JvmStatic
    fun S(a: CoroutineContext, b: CoroutineContext): CoroutineContext = a.plus(b)

    /** A media card for a row item with an optional badge ("new episode" or a count); records the title and badge. */
    @JvmStatic
    fun e(item: vx1, modifier: Modifier?, badge: String?, style: Int, onClick: Action, composer: Composer, changed: Int, defaults: Int) {
        item.title?.let { ShownText.record(composer, it) }
        badge?.let { ShownText.record(composer, it) }
    }
}
