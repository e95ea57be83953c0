/*
 * Stand-in for the frame of MediaUiHelper.ProducerAwaitClose (awaitClose's ContinuationImpl): p the
 * label, h the result, f the close block, b the context. On resume it enters the function again.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class g33 extends Continuation2 {
    public int p;
    public Object h;
    public Action f;

    public g33(Continuation completion) {
        super(completion);
    }

    public CoroutineContext getB() {
        return getContext();
    }

    @Override
    public Object q(Object result) {
        this.h = result;
        this.p |= Integer.MIN_VALUE;
        // The producer is read only on the first entry.
        return MediaUiHelper.ProducerAwaitClose(i33.RESUMED, f, this);
    }
}
