/*
 * Continuation that stores its resumed result and re-enters the delegate's invokeSuspend, passing
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final TypedDelegate delegate;

    public ContinuationWrapper(TypedDelegate typedDelegate, Continuation continuation) {
        super(continuation);
        this.delegate = typedDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit of label is set, and the lower bits are kept; then the delegate is
        // re-entered with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.invokeSuspend(null, this);
    }
}
