// The PIN view model: holds whether PIN rows show and whether the account has a PIN, opens and
// closes the create/change/remove dialog (dispatch) and shows save errors. The settings screen
// finds it through PinStateKeys.localPinState; LoadCoroutine kind 14 saves through pinManager
// and then writes the result to state. Kotlin callers name it PinViewModel.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

typealias PinViewModel = PinState

class PinState(
    /** The PIN requests and the account reload run after a save. */
    @JvmField val pinManager: Manager,
    /** Whether the settings screen shows PIN rows at all. */
    enabled: Boolean,
    /** Whether the account has a PIN now. */
    hasPin: Boolean,
) : ScopedViewModel(), FileWatcher {
    /** Where a save goes (storage) and what re-reads the account afterwards (refresh). */
    class Manager(@JvmField val storage: PinApi, private val onRefresh: Action) {
        fun refresh() {
            onRefresh.invoke()
        }
    }

    /** The published state, read with getValue and replaced with update(expected, new). */
    class Store(@JvmField val flow: MutableStateFlow<PinStateHolder>) {
        fun getValue(): PinStateHolder = flow.value

        /** Replaces the state; with a non-null expected only if the state is still that one. */
        fun update(expected: PinStateHolder?, state: PinStateHolder): Boolean =
            if (expected == null) {
                flow.value = state
                true
            } else {
                flow.compareAndSet(expected, state)
            }
    }

    @JvmField
    val state = Store(MutableStateFlow(PinStateHolder(hasPin, TrackChange(enabled, hasPin, null, false, null))))

    @JvmField
    val pinStateFlow: StateFlow<PinStateHolder> = state.flow

    /**
     * Opens the dialog for action with empty error text, or closes it on null; not while a save
     * runs (its 취소 is off then, and the answer belongs to that dialog).
     */
    override fun dispatch(action: PinAction?) {
        val current = state.getValue()
        val dialog = current.pinSettings
        if (action == null && dialog.busy) return
        state.update(null, PinStateHolder(current.enabled, TrackChange(dialog.enabled, dialog.hasPin, action, false, null)))
    }

    /**
     * Ends a failed save: the dialog stays open, input works again and message shows; whether the
     * account has a PIN is what the save found (a server with no PIN set noted it: PinApi).
     */
    fun showError(message: String) {
        val current = state.getValue()
        val dialog = current.pinSettings
        val hasPin = pinManager.storage.hasPin()
        state.update(null, PinStateHolder(hasPin, TrackChange(dialog.enabled, hasPin, dialog.dialogMode, false, message)))
    }
}
