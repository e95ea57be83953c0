/*
 * Base of the app's small effect blocks that run to the end in one step (launched effects and
 * launched coroutines): invoke(scope, continuation) makes a copy bound to the continuation and
 * runs its body; the body gets the scope the block was started in.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SimpleSuspendBlock extends SuspendLambdaBase2 implements ComposeFunction {
    /** The scope the running copy was started in (null until then). */
    protected Object scope;

    protected SimpleSuspendBlock(Continuation continuation) {
        super(2, continuation);
    }

    /** A copy of this block for a new run, bound to continuation. */
    protected abstract SimpleSuspendBlock copy(Continuation continuation);

    /** The body; its result is the block's result. */
    protected abstract Object run();

    @Override
    public final Continuation n(Continuation completion, Object value) {
        SimpleSuspendBlock copy = copy(completion);
        copy.scope = value;
        return copy;
    }

    @Override
    public final Object q(Object result) {
        VorbisUtil.throwIfFailed(result);
        return run();
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SimpleSuspendBlock) create((Continuation) continuation, scope)).q(kotlin.Unit.INSTANCE);
    }
}
