/*
 * The live TV page's own screen state, beside LiveTvViewModel's: whether the info overlay over the
 * player is up, and the channel number typed on the remote's digit keys. KeyEventHandler kind 1
 * gives it first pick of each key; a pause after the last digit clears the typed number
 * (DelayedActionLambda) and looks it up (ControlActionHandler kind 7).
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
     * The pause after the typed number's last digit: DelayedActionLambda kind 1 waits and clears
     * it, then the number goes to [onNumber] (the channel lookup). A digit typed meanwhile cancels
     * the caller's job, so only a finished number is looked up.
     */
    suspend fun settle() {
        val typed = inputText.value
        if (typed.isEmpty()) return
        DelayedActionLambda(1, this).invoke()
        onNumber?.invoke(typed)
    }

    /**
     * Digit keys add to the typed number; Back closes an open overlay ([overlayOpen] says whether
     * the live state shows one: its status line, which Back clears). Returns true when the key was
     * used here. Only key-down events count.
     */
    fun handleKey(event: KeyEvent, overlayOpen: Boolean): Boolean {
        if (event.action != KeyEvent.ACTION_DOWN) return false
        val code = event.keyCode
        if (code in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9) {
            inputText.value = (inputText.value + ('0' + (code - KeyEvent.KEYCODE_0))).takeLast(4)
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
