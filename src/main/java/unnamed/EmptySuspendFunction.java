/*
 * A suspend lambda of the Compose UI start (kind 0): run in a coroutine on the main thread, it
 * returns the main thread's Choreographer, which ModeSupplier waits for from other threads.
 */
package unnamed;

import android.view.Choreographer;

import kotlin.coroutines.Continuation;

public final class EmptySuspendFunction extends SuspendLambdaBase2 implements ComposeFunction {
    private final byte kind;

    public EmptySuspendFunction(int arity, Continuation completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EmptySuspendFunction) create((Continuation) completion, scope)).invokeSuspend(bi4.a);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new EmptySuspendFunction(2, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        VorbisUtil.throwIfFailed(result);
        return Choreographer.getInstance();
    }
}
