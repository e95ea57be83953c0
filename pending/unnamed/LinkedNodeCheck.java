/*
 * Job that, when constructed, attaches to a parent job and records once whether any job up its
 * parent chain reports isTerminal. isTerminal later returns that stored answer, and isLeaf is
 * always true.
 */
package unnamed;

import sun.misc.Unsafe;

public class LinkedNodeCheck extends CancellableJob {
    public final boolean terminal;

    public LinkedNodeCheck(DeferredJob deferredJob) {
        super(true);
        initParent(deferredJob);
        boolean reachesTerminal = false;
        Unsafe unsafe = UnsafeAccess.UNSAFE;
        long stateOffset = CancellableJob.STATE_OFFSET;
        // The state is read with a volatile Unsafe load at the shared state offset. Only a
        // ChildHandleNode state yields a parent link; any other state leaves reachesTerminal
        // false.
        JobStateNode state = (JobStateNode) unsafe.getObjectVolatile(this, stateOffset);
        ParentHandle handle = state instanceof ChildHandleNode ? (ChildHandleNode) state : null;
        if (handle != null) {
            CancellableJob job = handle.getJob();
            // Walk up the parent chain until a terminal job is found or the chain ends
            while (true) {
                // The first job checked is the parent, not this job, so the search never consults
                // its own flag.
                if (job.isTerminal()) {
                    reachesTerminal = true;
                    break;
                }
                JobStateNode parentState = (JobStateNode) UnsafeAccess.UNSAFE.getObjectVolatile(job, stateOffset);
                ParentHandle parentHandle = parentState instanceof ChildHandleNode ? (ChildHandleNode) parentState : null;
                if (parentHandle != null) {
                    job = parentHandle.getJob();
                } else {
                    break;
                }
            }
        }
        // The result is fixed at construction; later changes along the chain are not reflected.
        this.terminal = reachesTerminal;
    }

    @Override
    public final boolean isTerminal() {
        return this.terminal;
    }

    @Override
    public final boolean isLeaf() {
        return true;
    }
}
