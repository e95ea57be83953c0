/*
 * Action with two behaviours chosen by which constructor ran. Kind 0 installs a FocusCallback
 * around the source on the target state. Kind 1 asks the source for focus and falls back to the
 * target's own fallback requester.
 */
package unnamed;

public final class ReleaseAction implements Action {
    public final byte kind;
    public final PlayerFocusState target;
    public final ComposeColorDefault source;

    /**
     * This overload takes the source first and sets kind 1; the target-first overload below sets
     * kind 0.
     */
    public ReleaseAction(ComposeColorDefault composeColorDefault, PlayerFocusState focusState) {
        this.kind = 1;
        this.source = composeColorDefault;
        this.target = focusState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        kotlin.Unit unit = UnitValue.INSTANCE;
        PlayerFocusState focusState = this.target;
        ComposeColorDefault composeColorDefault = this.source;
        switch (i) {
            case 0:
                // A null target makes kind 0 do nothing.
                if (focusState != null) {
                    focusState.listener = new FocusCallback(composeColorDefault, (byte) 1);
                }
                return unit;
            default:
                // Fall back to the state's own requester when the source cannot take focus
                if (!ComposeColorDefault.tryRequest(composeColorDefault)) {
                    ComposeColorDefault.tryRequest(focusState.fallback);
                }
                return unit;
        }
    }

    /**
     * Target-first argument order, which distinguishes this overload from the one above.
     */
    public ReleaseAction(PlayerFocusState focusState, ComposeColorDefault composeColorDefault) {
        this.kind = 0;
        this.target = focusState;
        this.source = composeColorDefault;
    }
}
