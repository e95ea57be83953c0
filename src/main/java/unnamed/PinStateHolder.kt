// What the PIN view model publishes: whether the account has a PIN and the PIN dialog's state
// (pinSettings). Kotlin callers name it PinUiState.
package unnamed

typealias PinUiState = PinStateHolder

class PinStateHolder(
    @JvmField val enabled: Boolean,
    @JvmField val pinSettings: TrackChange,
) {
    companion object {
        /**
         * A copy with enabled and the dialog state replaced. The save step passes three false
         * flags, a null and a mask for fields this state does not keep; they are ignored.
         */
        @JvmStatic
        fun copy(
            state: PinStateHolder, enabled: Boolean, pinSettings: TrackChange,
            a: Boolean, b: Boolean, c: Boolean, d: Any?, mask: Int,
        ): PinStateHolder = PinStateHolder(enabled, pinSettings)
    }
}
