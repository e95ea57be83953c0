/*
 * The job FavoriteSongManager.refreshFavorites launches on its scope (kind 3, the only kind): it
 * runs the favourites callback (a suspend block such as FavoriteToggler, given its continuation)
 * holding the manager's mutex, so toggles run one at a time.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class FavoritesRefreshTask(
    private val manager: FavoriteSongManager,
    private val callback: Transform2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = manager.mutex.withLock {
        suspendCoroutineUninterceptedOrReturn<Any?> { callback.invoke(it) }
    }
}
