/*
 * kotlinx.coroutines' UndispatchedMarker: a context element (and its own key) that withContext's
 * undispatched coroutine adds to its context, so resumes know to look for saved thread state.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object UndispatchedMark : CoroutineContext.Element, CoroutineContext.Key<UndispatchedMark> {
    override val key: CoroutineContext.Key<*> get() = this
}
