/*
 * Stand-in for the frame of MediaUiHelper.animateFloatValue (a ContinuationImpl): p the label, h
 * the result, f the consumed amount. On resume it enters the function again.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ce3 extends Continuation2 {
    public int p;
    public Object h;
    public e83 f;

    public ce3(Continuation completion) {
        super(completion);
    }

    @Override
    public Object q(Object result) {
        this.h = result;
        this.p |= Integer.MIN_VALUE;
        // The scroll state and delta are read only on the first entry.
        return MediaUiHelper.animateFloatValue(new je3(), 0f, this);
    }
}
