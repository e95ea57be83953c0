/*
 * Opens a title card's detail from a browse screen, the step CoroutineStateMachine kind 15 takes
 * for its host view model: the card is first resolved to its library view item
 * (MediaRepository.resolveItem, not as a guest); a resolved card becomes the opened one, which
 * the screen shows as the detail, and a card that cannot be resolved leaves the detail closed
 * with kind 15's message (FAILED). Remembered by the screen; its work stops when it leaves.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class DetailOpener(@JvmField val repository: MediaRepository) : ComposeRememberObserver {
    private val scope = MainScope()
    private var job: Job? = null

    /** The resolved card whose detail shows; null while the list shows. */
    @JvmField val opened = ObservableState(null)

    /** The message of the last card that could not be opened. */
    @JvmField val message = ObservableState(null)

    /** A card's click: a newer click replaces one still resolving. */
    fun open(card: CreditEntry) {
        job?.cancel()
        job = scope.launch {
            val item = repository.resolveItem(card, false)
            if (item != null) {
                message.setValue(null)
                opened.setValue(item)
            } else {
                message.setValue(FAILED)
            }
        }
    }

    override fun onRemembered() {}

    override fun onForgotten() {
        scope.cancel()
    }

    companion object {
        /** CoroutineStateMachine kind 15's message for a detail that could not be loaded. */
        const val FAILED = "\uc774 \uc791\ud488\uc758 \uc0c1\uc138 \uc815\ubcf4\ub97c \ubd88\ub7ec\uc624\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4."
    }
}
