/*
 * Resumes a suspended MediaPlayerHolder.isTrackAvailable call. invokeSuspend stores the outcome,
 * sets the top bit of labelBits and calls isTrackAvailable again with 0 and this continuation.
 */
package unnamed;

public final class ResultContinuation extends Continuation2 {
    public long resumeOffset;
    public final MediaPlayerHolder owner;
    public int labelBits;
    public Object result;

    public ResultContinuation(MediaPlayerHolder holder, Continuation2 continuation) {
        super(continuation);
        this.owner = holder;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The top bit is set before re-entry, marking that this continuation is being resumed.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.isTrackAvailable(0L, this);
    }
}
