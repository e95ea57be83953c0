/*
 * Continuation for PlaybackRepository2.buildPlaybackInfo that keeps the repository and the values
 * cursor, step and item. On resume it stores the result, sets label's sign bit and calls
 * buildPlaybackInfo again with this continuation.
 */
package unnamed;

public final class RepositoryContinuation extends Continuation2 {
    public int label;
    public final PlaybackRepository2 repository;
    public Object result;
    public MediaItemInfo cursor;
    public CueRecord step;
    public CreditEntry item;

    public RepositoryContinuation(PlaybackRepository2 playbackRepository2, Continuation2 continuation) {
        super(continuation);
        this.repository = playbackRepository2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.buildPlaybackInfo(null, null, null, null, false, this);
    }
}
