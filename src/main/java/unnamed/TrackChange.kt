// The PIN dialog's state as the settings screen reads it: whether the PIN rows show (enabled),
// whether the account has a PIN, which dialog is open (dialogMode, also read as pendingAction),
// whether a save is running (busy; read as disabled and d) and the error text (read as e).
// Kotlin callers name it PinDialogState.
package unnamed

typealias PinDialogState = TrackChange

class TrackChange(
    @JvmField val enabled: Boolean,
    @JvmField val hasPin: Boolean,
    @JvmField val dialogMode: PinAction?,
    @JvmField val busy: Boolean,
    @JvmField val message: String?,
) {
    /** The open dialog, under the name the dialog's effect reads. */
    @JvmField val pendingAction: PinAction? = dialogMode

    /** True while a save runs: the number pad and the buttons ignore input. */
    @JvmField val disabled: Boolean = busy

    @JvmField val d: Boolean = busy

    /** The error shown under the input, or null. */
    @JvmField val e: String? = message

    companion object {
        /**
         * A copy with hasPin, dialogMode, busy and message replaced. mask is the compiler's
         * default mask of the original call; the arguments given already spell out every value.
         */
        @JvmStatic
        fun copy(state: TrackChange, hasPin: Boolean, dialogMode: PinAction?, busy: Boolean, message: String?, mask: Int): TrackChange =
            TrackChange(state.enabled, hasPin, dialogMode, busy, message)
    }
}
