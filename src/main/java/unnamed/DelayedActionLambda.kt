/*
 * Runs one delayed update on a page host, picked by a kind byte; because the wait is a suspending
 * delay, cancelling the calling coroutine before it ends skips the update.
 */
package unnamed

import kotlinx.coroutines.delay

/**
 * Waits a fixed time and then updates [host].
 *
 * Kind 0 hides the overlay after 1500 ms, any other kind clears the input
 * text after 1200 ms.
 */
internal class DelayedActionLambda(
    private val kind: Byte,
    private val host: PageHost,
) {
    suspend operator fun invoke() {
        when (kind) {
            0.toByte() -> {
                delay(1500L)
                host.hideOverlay()
            }

            else -> {
                delay(1200L)
                host.inputText.value = ""
            }
        }
    }
}
