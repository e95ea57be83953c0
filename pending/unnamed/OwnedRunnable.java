/*
 * A Runnable whose run does nothing; it records an exclusive owner thread through
 * AbstractOwnableSynchronizer, and toString reports the wrapped Task.
 */
package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnedRunnable extends AbstractOwnableSynchronizer implements Runnable {

    public final Task owner;

    public OwnedRunnable(Task owner) {
        this.owner = owner;
    }

    public final void setOwner(Thread thread) {
        setExclusiveOwnerThread(thread);
    }

    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        return this.owner.toString();
    }
}
