/* The body of an EffectScope: runs its action once when started. */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EffectScopeBody extends SimpleSuspendBlock {
    private final Action action;

    public EffectScopeBody(Action action, Continuation continuation) {
        super(continuation);
        this.action = action;
    }

    @Override
    protected SimpleSuspendBlock copy(Continuation continuation) {
        return new EffectScopeBody(action, continuation);
    }

    @Override
    protected Object run() {
        return action.invoke();
    }
}
