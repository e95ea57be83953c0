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
import kotlinx.coroutines.delay

class SuspendTask(
    @JvmField val owner: Any?,
    continuation: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    /** What the task acts with besides its owner (kind 13: the Transform2 that seeks; kind 20: the long-press Action). */
    @JvmField var arg: Any? = null

    constructor(owner: Any?, arg: Any?, continuation: Continuation<*>?, kind: Byte) : this(owner, continuation, kind) {
        this.arg = arg
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            // Long press of a select key (KeyEventHandler kind 0): after the long-press timeout
            // the action runs and the holder remembers it, so the key up runs no click.
            20 -> {
                delay(500L)
                (owner as SeekJobHolder).longPressed = true
                (arg as Action).invoke()
            }
            // Seek-key release (KeyEventHandler default kind): the pending position goes to the
            // seek callback, then the preview is cleared.
            13 -> {
                val holder = owner as SeekKeyState
                val position = holder.state.value as Long?
                if (position != null) {
                    (arg as Transform2).invoke(position)
                }
                holder.state.value = null
            }
            4 -> try {
                awaitCancellation()
            } finally {
                (owner as AutoCloseable).close()
            }
            else -> throw IllegalStateException("SuspendTask kind $kind has no body here")
        }
    }
}
