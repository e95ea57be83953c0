/*
 * Stand-in for the frame of MediaUiHelper.collectChannel (a ContinuationImpl): q the label, p the
 * result, f the source's owner, h the buffer. On resume it enters the function again.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class kj4 extends Continuation2 {
    public int q;
    public Object p;
    public qo3 f;
    public jq h;

    public kj4(Continuation completion) {
        super(completion);
    }

    @Override
    public Object q(Object result) {
        this.p = result;
        this.q |= Integer.MIN_VALUE;
        return MediaUiHelper.collectChannel(f, this);
    }
}
