/*
 * Runs a PlaybackReporter's socket (LiveTvViewModel starts it for each channel; kind 2 as the
 * merged original had): opens the report socket to the live server through the reporter's engine,
 * keeps it in the reporter (so stopReporting can send "stop" and close it) and listens. A socket
 * that closes without a verdict is reopened after five seconds; a refusal (playback_denied,
 * force_stop, close 4401/4403) ends the reporting.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ReporterTask(
    private val reporter: PlaybackReporter,
    private val server: ServerInfo,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val factory = reporter.engine as SessionFactory
        while (true) {
            val session = factory.create(server)
            reporter.pending = session
            if (!reporter.listen(session)) {
                // The server refused this playback: no more reports for it.
                reporter.pending = null
                session.close()
                return
            }
            delay(5_000L)
        }
    }
}
