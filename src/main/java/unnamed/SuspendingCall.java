/*
 * Resumption state for Repository.load. invokeSuspend records the result, sets the top bit of
 * label, then calls load again with this object and returns whatever load returns.
 */
package unnamed;

public final class SuspendingCall extends Continuation2 {
    public QueryOptions owner;
    public Object result;
    public int label;
    public final Repository repository;

    public SuspendingCall(Repository repository, Continuation2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.load(null, null, this);
    }
}
