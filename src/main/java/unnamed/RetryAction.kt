/*
 * The error card's retry (the OK key): if nothing moved on since the error was shown (same clock
 * generation, screen still open), it puts the screen back to loading without the error and runs the
 * retry, such as resolving the start again.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class RetryAction(
    private val clock: SessionClock,
    private val generation: Long,
    private val state: MutableStateFlow<PlayerUiState>,
    private val retry: () -> Unit,
) : Action {
    override fun invoke(): Any? {
        if (clock.isCurrent(generation)) {
            state.value = state.value.copy(loading = true, error = null, retry = null)
            retry()
        }
        return Unit
    }
}
