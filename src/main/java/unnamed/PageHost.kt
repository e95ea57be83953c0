/*
 * The live TV page's own screen state, beside LiveTvViewModel's: whether the info overlay over the
 * player is up, and the channel number typed on the remote's digit keys. KeyEventHandler kind 1
 * gives it first pick of each key; each digit looks the typed number up (ControlActionHandler
 * kind 7), and DelayedActionLambda clears it after a pause.
 */
package unnamed

import android.view.KeyEvent
import kotlinx.coroutines.flow.MutableStateFlow

class PageHost(private val liveState: MutableStateFlow<LiveTvState>? = null, private val onNumber: Transform2? = null) {
    /** The info overlay over the player is shown. */
    @JvmField val overlayVisible = MutableStateFlow(false)

    /** Digits typed so far (at most four), "" when none. */
    @JvmField val inputText = MutableStateFlow("")

    fun hideOverlay() {
        overlayVisible.value = false
    }

    /**
     * Digit keys add to the typed number, which goes to [onNumber] (the channel lookup) at once;
     * Back closes an open overlay ([overlayOpen] says whether
     * the live state shows one: its status line, which Back clears). Returns true when the key was
     * used here. Only key-down events count.
     */
    fun handleKey(event: KeyEvent, overlayOpen: Boolean): Boolean {
        if (event.action != KeyEvent.ACTION_DOWN) return false
        val code = event.keyCode
        if (code in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9) {
            inputText.value = (inputText.value + ('0' + (code - KeyEvent.KEYCODE_0))).takeLast(4)
            onNumber?.invoke(inputText.value)
            return true
        }
        if (code == KeyEvent.KEYCODE_BACK && (overlayOpen || overlayVisible.value)) {
            hideOverlay()
            if (overlayOpen && liveState != null) liveState.value = liveState.value.copy(status = null)
            return true
        }
        return false
    }
}
