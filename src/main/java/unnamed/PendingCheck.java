/*
 * One-shot check: consumeResult evaluates only when pending is set and clears pending on every
 * call, so a second call returns false until pending is set again. The evaluator, enabled flag and
 * state flow are created once at construction.
 */
package unnamed;

public final class PendingCheck {
    public final boolean enabled;
    public final ComposeColorDefault evaluator;
    public final ObservableState stateFlow;
    public boolean pending;
    public Object pendingValue;

    public PendingCheck(boolean enabled) {
        this.enabled = enabled;
        this.evaluator = new ComposeColorDefault();
        this.stateFlow = FlowStates.mutableStateOf(null);
    }

    public final boolean consumeResult() {
        Object outcome;
        boolean result;
        if (this.pending) {
            try {
                ComposeColorDefault evaluator = this.evaluator;
                ComposeColorDefault defaultInstance = ComposeColorDefault.DEFAULT;
                // Any throwable from evaluator.a(7) is wrapped as a Failure and then mapped to
                // false.
                outcome = evaluator.requestFocus(7);
            } catch (Throwable th) {
                outcome = new Failure(th);
            }
            Object fallback = Boolean.FALSE;
            if (outcome instanceof Failure) {
                outcome = fallback;
            }
            result = ((Boolean) outcome).booleanValue();
        } else {
            result = false;
        }
        // Runs on both branches, so the result is consumed whether or not an evaluation happened.
        this.pending = false;
        return result;
    }
}
