/*
 * The helper that runs beside a PlaybackReporter's read loop (kind 14 as the merged original
 * had): every 30 seconds it tells the server the channel is still playing, until the loop ends and
 * cancels it.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ScopeTask(
    private val session: SocketSession,
    private val reporter: PlaybackReporter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            delay(30_000L)
            session.send(reporter.buildEvent("heartbeat", "playing"))
        }
    }
}
