/*
 * Action-mode callback bound to an Android View: perform runs each request for the given context
 * through this instance's ActionQueue, wrapped in a FetchContinuation. The constructor wires a
 * lazy menu and separate hide and show tasks back to this instance, and leaves hideAction, state
 * and actionMode null.
 */
package unnamed;

import android.view.ActionMode;
import android.view.View;

public final class ActionModeManager implements ActionModeCallback {
    public final View view;
    public final Transform2 scope;
    public final Action onAction;
    public final ActionQueue queue;
    public final LazyMenu lazyMenu;
    public final ActionTask hideTask;
    public final ActionTask showTask;
    public Runnable hideAction;
    public TaskDispatcher state;
    public ActionMode actionMode;

    public ActionModeManager(View view, Transform2 transform2, Action action) {
        this.view = view;
        this.scope = transform2;
        this.onAction = action;
        this.queue = new ActionQueue();
        this.lazyMenu = new LazyMenu(new ActionTask(this, (byte) 0));
        this.hideTask = new ActionTask(this, (byte) 1);
        this.showTask = new ActionTask(this, (byte) 2);
    }

    @Override
    public final Object perform(ActionContext actionContext, SuspendLambdaBase2 suspendLambdaBase2) {
        ViewActionLambda viewActionLambda = new ViewActionLambda(this, actionContext, null, (byte) 0);
        ActionQueue actionQueue = this.queue;
        actionQueue.getClass();
        // runSuspend returns the COROUTINE_SUSPENDED marker when the queued work must wait, and
        // that marker is passed up so the caller suspends; any other result becomes Unit.
        Object runSuspend = BuildersUtils.runSuspend(new FetchContinuation(actionQueue, viewActionLambda, null, (byte) 2), suspendLambdaBase2);
        return runSuspend == y60.COROUTINE_SUSPENDED ? runSuspend : UnitValue.INSTANCE;
    }
}
