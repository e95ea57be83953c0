/*
 * A suspend lambda that, when run, calls SettingsComposables.isEnabled on its job if index is 0 or
 * scope is null. Each invoke builds a fresh copy through create and runs that copy, so the
 * original instance is never run itself.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ReleaseSuspendLambda extends SuspendLambdaBase2 implements ComposeFunction {
    public final int index;
    public final SessionScope scope;
    public final ComposeColorDefault job;

    public ReleaseSuspendLambda(int index, SessionScope scope, ComposeColorDefault job, Continuation stateHolder2) {
        super(2, stateHolder2);
        this.index = index;
        this.scope = scope;
        this.job = job;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // The second argument becomes the new copy's frame; the coroutine scope passed to create
        // is not used there.
        ReleaseSuspendLambda releaseSuspendLambda = (ReleaseSuspendLambda) this.create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded and Unit is always returned.
        releaseSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation stateHolder2, Object obj) {
        SessionScope scope = this.scope;
       ComposeColorDefault job = this.job;
        return new ReleaseSuspendLambda(this.index, scope, job, stateHolder2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure delivered as the resume value before any work is done.
        VorbisUtil.throwIfFailed(obj);
        if (this.index == 0 || this.scope == null) {
            // The return value of isEnabled is discarded.
            SettingsComposables.isEnabled(this.job);
        }
        return Unit.INSTANCE;
    }
}
