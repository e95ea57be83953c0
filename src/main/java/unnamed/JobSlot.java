/*
 * Holds the one job of a "latest wins" task: ResumableTask kind 1 takes the previous job out of
 * jobRef, launches an AwaitingWorker that cancels and joins it before running block, and publishes
 * the new job here.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class JobSlot {
    /** The job running now, or null. */
    public final AtomicReference<Object> jobRef = new AtomicReference<>();
    /** The suspend work each launch runs: a (CoroutineScope) suspend lambda. */
    public final Object block;

    public JobSlot(Object block) {
        this.block = block;
    }
}
