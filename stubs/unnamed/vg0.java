/*
 * Stand-in for kotlinx.coroutines' DispatchedContinuation (short name vg0): h is the continuation
 * it dispatches to, q the thread-context state (countOrElement) restored around a resume. Resuming
 * it resumes h directly (no dispatcher hop in the stand-in).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class vg0 implements Continuation<Object> {
    public final Continuation<Object> h;
    public Object q;

    public vg0(Continuation<Object> continuation, Object countOrElement) {
        this.h = continuation;
        this.q = countOrElement;
    }

    @Override
    public CoroutineContext getContext() {
        return h.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        h.resumeWith(result);
    }
}
