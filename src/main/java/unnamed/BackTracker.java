/*
 * Swallows a remote key press while a screen is settling: while enabled, the first press of a
 * handled key is consumed and remembered (pressedKey) so its repeat and release are consumed too.
 * Any key press disables it and counts up pressCounter (ControlActionHandler kind 15).
 */
package unnamed;

public final class BackTracker {
    public KeyId pressedKey;
    public final ObservableState enabledState;
    public final IntState pressCounter = new IntState(0);

    public BackTracker(boolean enabled) {
        this.enabledState = new ObservableState(enabled);
    }

    public final boolean isEnabled() {
        return (Boolean) enabledState.getValue();
    }
}
