/*
 * Continuation frame for Repository.load, keeping the resume value, the current request state and
 * a state label between suspensions.
 */
package unnamed;

public final class ResumeContinuation2 extends Continuation2 {
    public RequestState current;
    public final Repository owner;
    public Object input;
    public int label;

    public ResumeContinuation2(Repository repository, Continuation2 frame) {
        super(frame);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // set the sign bit to flag a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters load with a null first argument and this frame, so load can resume from label
        // and input.
        return this.owner.load(null, this);
    }
}
