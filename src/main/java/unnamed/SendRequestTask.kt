/*
 * A request sent in the background and not awaited by whoever launched it (kind 10: the player's
 * playback-quality report, launched on the coordinator's app scope): the request goes out on the
 * IO dispatcher through the coordinator's client, the answer is closed unread, and a failed send
 * is dropped.
 */
package unnamed

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendRequestTask(
    @JvmField val coordinator: JsonMedia,
    @JvmField val request: HttpRequest,
    continuation: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            try {
                HttpCall(coordinator.client, request, false).execute().close()
            } catch (e: IOException) {
                // A report that cannot be sent is not retried.
            }
        }
    }
}
