/*
 * Saves the target position and play-when-ready flag on the session and pauses the player. Then,
 * while holding the host lock, it runs JobRunner variant 3 on another context to resolve the ad
 * and apply the result.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

class CacheRefresher(
    private val host: PlaybackHost,
    private val timeout: Long,
    private val force: Boolean,
    private val key: PlaybackStart,
    private val source: PlaybackSource?,
) {
    suspend fun refresh() {
        val session = host.session
        session.pendingPosition = timeout
        session.pendingPlayWhenReady = force
        session.player.setPlayWhenReady(false)

        // The caller's context is checked for cancellation once loading finishes.
        val context = coroutineContext
        val lock = host.lock
        // The finally block releases the lock even when loading throws or is cancelled.
        lock.lock(null)
        try {
            withContext(gm2.b) {
                JobRunner(
                    3.toByte(),
                    host,
                    key,
                    source,
                    context,
                    timeout
                ).execute(this)
            }
        } finally {
            lock.unlock(null)
        }
    }
}

// The context the shrunk program keeps as gm2.b: kotlinx's Dispatchers.IO, as the resolve is
// network work.
private typealias gm2 = kotlinx.coroutines.Dispatchers

private val kotlinx.coroutines.Dispatchers.b: kotlinx.coroutines.CoroutineDispatcher
    get() = kotlinx.coroutines.Dispatchers.IO
