/*
 * Stand-in for kotlinx.coroutines' JobSupport as the compiled job internals reach it: a job whose
 * state field (read through getState or by Unsafe at offset, also STATE_OFFSET) holds its current
 * state (DeferredFactory.SENTINEL when empty and active), attached to a parent by initParent. The
 * app's coroutines run on kotlinx.coroutines itself; this keeps only the state the nodes read.
 */
package unnamed;

public class CancellableJob {
    public static final long offset = UnsafeAccess.offsetOf(CancellableJob.class, "state");
    public static final long STATE_OFFSET = offset;

    private volatile Object state;
    // The parent job given to initParent, if any.
    public Object parent;

    public CancellableJob(boolean active) {
        this.state = active ? DeferredFactory.SENTINEL : null;
    }

    public final Object getState() {
        return state;
    }

    public void initParent(Object parent) {
        this.parent = parent;
    }

    /** Whether this job ends its parent chain's search (a scope's job does). */
    public boolean isTerminal() {
        return false;
    }
}
