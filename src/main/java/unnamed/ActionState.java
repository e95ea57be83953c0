/* The state of an action button: pending while the action still has to run (ResumableTask kind 14). */
package unnamed;

public final class ActionState {
    public final boolean pending;

    public ActionState(boolean pending) {
        this.pending = pending;
    }
}
