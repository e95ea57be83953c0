/*
 * Base of the app's suspend lambdas (Kotlin's SuspendLambda under the names the code uses; Kotlin
 * callers also write vu3, SuspendBlock or SuspendLambdaBase). The lambdas write create with the
 * completion first, create(completion, value), or under the shrunk names n (create) and q
 * (invokeSuspend); through SuspendLambdaBridge, kotlinx.coroutines starts and resumes them as its
 * own lambdas.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambdaBase2 extends SuspendLambdaBridge {
    public SuspendLambdaBase2(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    protected final Continuation createStep(Continuation completion, Object value) {
        return create(completion, value);
    }

    @Override
    protected final Object invokeStep(Object result) {
        return q(result);
    }

    public Continuation create(Continuation completion, Object value) {
        return n(completion, value);
    }

    public Continuation n(Continuation completion, Object value) {
        throw new IllegalStateException("create is not implemented by " + getClass().getName());
    }

    public Object q(Object result) {
        throw new IllegalStateException("invokeSuspend is not implemented by " + getClass().getName());
    }
}
