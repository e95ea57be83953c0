/*
 * Base for work items run by a ControllerState, which is reached through a MultiRoleHolder group
 * whose primary is the controller and whose secondary is a LinkedHashSet of member tasks.
 * Subclasses supply onUpdate, and cancel and setPaused call refresh on the controller after any
 * change.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class Task {
    public TaskOwner owner;
    public boolean attached;
    public MultiRoleHolder group;

    public void onBind(TaskEvent event) {
    }

    public void onEvent(TaskEvent event) {
        event.getClass();
    }

    public abstract void onUpdate();

    public void onCancel() {
    }

    public final void cancel() {
        MultiRoleHolder controllerState = this.group;
        // Removal from the member set also acts as the guard: with no group, or with a task
        // already removed, cancel does nothing, so repeat calls have no effect.
        if (controllerState != null && ((LinkedHashSet) controllerState.secondary).remove(this)) {
            ControllerState state = (ControllerState) controllerState.primary;
            // Reset the active slot if this task currently holds it
            if (equals(state.activeTask)) {
                // onCancel runs only when the active slot's state is -1; any other state just
                // clears the slot.
                if (state.activeState == -1) {
                    onCancel();
                }
                state.activeTask = null;
                state.activeState = 0;
                state.activeData = null;
            }
            state.queued.remove(this);
            state.blocked.remove(this);
            this.group = null;
            state.refresh();
        }
    }

    public final void setPaused(boolean z) {
        if (this.attached != z) {
            this.attached = z;
            MultiRoleHolder controllerState = this.group;
            if (controllerState != null) {
                ((ControllerState) controllerState.primary).refresh();
            }
        }
    }
}
