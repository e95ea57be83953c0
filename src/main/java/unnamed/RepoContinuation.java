/*
 * Resumes ApiClientHolder.fetch: each resumption keeps the result and re-enters fetch with this
 * continuation and a null first argument.
 */
package unnamed;

public final class RepoContinuation extends Continuation2 {
    public final ApiClientHolder repository;

    /**
     * The sign bit of this field is set on every resumption.
     */
    public int state;

    public Object result;

    public RepoContinuation(final ApiClientHolder apiClientHolder, final Continuation2 continuation) {
        super(continuation);
        this.repository = apiClientHolder;
    }

    // Stores the result, marks the label as resumed and re-enters the suspending call.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.fetch(null, this);
    }
}
