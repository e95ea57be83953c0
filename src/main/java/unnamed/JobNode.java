/*
 * Node registered on a CancellableJob that removes itself once done, using compare-and-swap
 * through Unsafe instead of locks. When this node is the job's whole state, complete swaps it for
 * a shared sentinel. When the state holds a list of nodes, complete marks this node's next link
 * with a Waiter so the node counts as removed. The job field must be assigned before complete or
 * toString runs.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class JobNode extends NodeBase implements jh0, ListHolder {

    /**
     * Owning job; left null until assigned, and getJob throws while it is null.
     */
    public CancellableJob job;

    @Override
    public final void complete() {
        CancellableJob job = getJob();
        // Retries from a fresh state read whenever the job's state changes between reading it and
        // swapping it.
        while (true) {
            Object state = job.getState();
            if (state instanceof JobNode) {
                // When another single node owns the state, this node is not registered and there
                // is nothing to remove.
                if (state != this) return;
                Object emptyState = DeferredFactory.SENTINEL;
                Unsafe unsafe = UnsafeAccess.instance;
                long offset = CancellableJob.offset;
                // Retries the swap while the field still holds the old state; once it changes, the
                // outer loop re-reads it.
                do {
                    if (unsafe.compareAndSwapObject(job, offset, state, emptyState)) return;
                } while (unsafe.getObjectVolatile(job, offset) == state);
                // The state changed under us; read it again.
                continue;
            }
            if (state instanceof ListHolder) {
                cm2 list = ((ListHolder) state).getList();
                if (list != null) {
                    while (true) {
                        Object next = getNext();
                        // A Waiter as next means this node was already marked removed, so nothing
                        // more is done.
                        if (next instanceof Waiter) return;
                        if (next == this) {
                            NodeBase nodeBase = (NodeBase) next;
                            return;
                        } else {
                            next.getClass();
                            NodeBase node = (NodeBase) next;
                            Unsafe waiterUnsafe = UnsafeAccess.instance;
                            long waiterOffset = NodeBase.waiterOffset;
                            // Reuses the successor's Waiter if one exists, else creates and stores
                            // one, so each node has at most one.
                            Waiter waiter = (Waiter) waiterUnsafe.getObjectVolatile(node, waiterOffset);
                            if (waiter == null) {
                                waiter = new Waiter(node);
                                waiterUnsafe.putObjectVolatile(node, waiterOffset, waiter);
                            }

                            Unsafe unsafe = UnsafeAccess.instance;
                            long addr = NodeBase.nextOffset;
                            do {
                                // Replaces the next link with the Waiter only if it is still the
                                // value read; on success the successor's waiters are notified. If
                                // the link changed, the loop reads next again.
                                if (unsafe.compareAndSwapObject(this, addr, next, waiter)) {
                                    node.notifyWaiters();
                                    return;
                                }
                            }
                            while (unsafe.getObjectVolatile(this, addr) == next);
                        }
                    }
                }
            }
            return;
        }
    }

    public abstract void handleException(Throwable cause);

    public boolean shouldHandleCancel() {
        return false;
    }

    @Override
    public final cm2 getList() {
        return null;
    }

    @Override
    public final boolean isActive() {
        return true;
    }


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getSimpleName());
        sb.append('@');
        sb.append(UiHelpers.identityHex((Object) this));
        sb.append("[job@");
        sb.append(UiHelpers.identityHex((Object) this.getJob()));
        sb.append(']');
        return sb.toString();
    }

    /**
     * Throws through Equality.throwNullParameter when job was never set.
     */
    public final CancellableJob getJob() {
        CancellableJob job = this.job;
        if (job == null) {
            Equality.throwNullParameter("job");
            throw null;
        }
        return job;
    }
}
