/*
 * Continuation state for a suspending SuspendHelpers.resume call. invokeSuspend stores the result,
 * sets the sign bit of label, and calls resume again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation2 extends Continuation2 {
    public FlowBlock block;
    public FloatRef helper;
    public Object result;
    public int label;

    public SuspendingContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendHelpers.resume(null, 0L, this);
    }
}
