/*
 * Holds an action to run later on a coroutine (SuspendTask2 mode 13 runs it).
 */
package unnamed;

public final class ActionHost {
    public final Runnable action;

    public ActionHost(Runnable action) {
        this.action = action;
    }
}
