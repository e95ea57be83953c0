/*
 * Coroutines that a player-side owner launches into its own scope, told apart by kind. Kind 4
 * (PlaybackTelemetry) ties the owner to the scope: it waits until the scope is cancelled (the
 * player screen's view model is cleared) and then closes the owner, so its final report goes out
 * even when nothing else closes it (closing twice does nothing).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

class SuspendTask(
    @JvmField val owner: Any?,
    continuation: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            4 -> try {
                awaitCancellation()
            } finally {
                (owner as AutoCloseable).close()
            }
            else -> throw IllegalStateException("SuspendTask kind $kind has no body here")
        }
    }
}
