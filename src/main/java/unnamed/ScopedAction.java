/*
 * A launched block that hands its scope to a one-argument function (ActionRunnable kind 8 starts it
 * undispatched, so the function runs at once in the caller's thread).
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ScopedAction extends SimpleSuspendBlock {
    private final Transform2 action;

    public ScopedAction(Transform2 action, Continuation continuation) {
        super(continuation);
        this.action = action;
    }

    @Override
    protected SimpleSuspendBlock copy(Continuation continuation) {
        return new ScopedAction(action, continuation);
    }

    @Override
    protected Object run() {
        action.invoke(scope);
        return Unit.INSTANCE;
    }
}
