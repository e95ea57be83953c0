/*
 * Holds the suspended state of a view-scope launch; on resume it saves the result, flags the frame
 * and calls launchOnView again with itself, so the call can read the saved result and label.
 */
package unnamed;

public final class SuspendingResumeContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final ViewCoroutineScope owner;

    public SuspendingResumeContinuation(ViewCoroutineScope viewCoroutineScope, Continuation2 continuation) {
        super(continuation);
        owner = viewCoroutineScope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.label = Integer.MIN_VALUE | this.label;
        owner.launchOnView(null, this);
        return y60.COROUTINE_SUSPENDED;
    }
}
