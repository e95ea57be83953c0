/*
 * Base of the app's continuation frames (Kotlin's ContinuationImpl under the name the code uses):
 * a frame keeps a suspend function's label and locals and re-enters it when resumed. It hands on to
 * kotlin.coroutines.jvm.internal.ContinuationImpl, so the real dispatchers resume the frames.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class Continuation2 extends ContinuationImpl {
    public Continuation2(Continuation completion) {
        super(completion);
    }

    public Continuation2(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    // Some frames name their step q (the shrunk name of invokeSuspend): Kotlin's invokeSuspend hands on to it.
    @Override
    protected Object invokeSuspend(Object result) {
        return q(result);
    }

    public Object q(Object result) {
        throw new IllegalStateException("invokeSuspend is not implemented by " + getClass().getName());
    }
}
