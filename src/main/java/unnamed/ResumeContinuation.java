/*
 * Resumes a suspended session check: invokeSuspend stores the delivered result in input, sets the
 * high bit of label, and calls MediaPlayerHolder.isSessionValid again with this object so that
 * call can pick up from its saved state.
 */
package unnamed;

public final class ResumeContinuation extends Continuation2 {
    public SessionUser savedUser;
    public Object input;
    public int label;
    public final MediaPlayerHolder dispatcher;

    public ResumeContinuation(MediaPlayerHolder dispatcher, Continuation2 completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.isSessionValid(null, this);
    }
}
