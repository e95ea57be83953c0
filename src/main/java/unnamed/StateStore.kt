/*
 * The player screen's UI state as PlaybackController writes it: the view model's state flow,
 * read with getValue/value and replaced with update(expected, new) or by setting value.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class StateStore(@JvmField val flow: MutableStateFlow<PlayerUiState>) {
    var value: PlayerUiState
        get() = flow.value
        set(state) {
            flow.value = state
        }

    /**
     * Replaces the state; with a non-null expected only if the state is still that one. Returns
     * whether it was replaced.
     */
    fun update(expected: PlayerUiState?, state: PlayerUiState): Boolean =
        if (expected == null) {
            flow.value = state
            true
        } else {
            flow.compareAndSet(expected, state)
        }
}
