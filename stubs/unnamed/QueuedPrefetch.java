/*
 * Stand-in: a prefetch request waiting in a PendingQueue with its priority (1 urgent, 0 not).
 */
package unnamed;

public final class QueuedPrefetch {
    public final int priority;
    public final PrefetchJob job;

    public QueuedPrefetch(int priority, PrefetchJob job) {
        this.priority = priority;
        this.job = job;
    }
}
