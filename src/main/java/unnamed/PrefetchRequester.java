/*
 * Builds prefetch jobs for list positions and sends them to whichever handler `request` currently
 * holds, falling back to a no-op result when there is none. All jobs share one `MediaSession2`
 * queue created in the constructor.
 */
package unnamed;

public final class PrefetchRequester {
    public final Transform2 scope;
    public Exchange request;
    public int position;
    public final MediaSession2 queue;
    public int lowerBound;
    public int upperBound;

    public PrefetchRequester(Transform2 scope) {
        this.scope = scope;
        this.queue = new MediaSession2((byte) 6);
        // Both bounds start at -1; `schedulePrefetch` never reads them.
        lowerBound = -1;
        upperBound = -1;
    }

    /**
     * Returns the job it built so the caller can hold on to it. `NoOpPrefetch.INSTANCE` is
     * returned only when `request` is null.
     */
    public final PrefetchResult schedulePrefetch(int index, long delay, boolean urgent, Transform2 callback) {
        Exchange handler = request;
        if (handler != null) {
            PrefetchHandler handlerInterface = (PrefetchHandler) handler.handler;
            PrefetchJob job = new PrefetchJob(handler, index, queue, callback);
            job.delay = new PrefetchOffset(delay);
            if (handlerInterface instanceof PendingQueue) {
                if (urgent) {
                    PendingQueue pending = (PendingQueue) handlerInterface;
                    // Urgent jobs are queued with priority 1 and others with 0. The queue is
                    // posted to its handler only while `scheduled` is false, so several calls in a
                    // row cause a single post.
                    pending.requests.add(new QueuedPrefetch(1, job));
                    if (!pending.scheduled) {
                        pending.scheduled = true;
                        pending.handler.post(pending);
                    }
                } else {
                    PendingQueue pending = (PendingQueue) handlerInterface;
                    pending.requests.add(new QueuedPrefetch(0, job));
                    if (!pending.scheduled) {
                        pending.scheduled = true;
                        pending.handler.post(pending);
                    }
                }
            } else {
                // Handlers that are not a `PendingQueue` get the job directly through `schedule`.
                handlerInterface.schedule(job);
            }
            Closeables.logMetric(index, "compose:lazy:schedule_prefetch:index");
            return job;
        } else {
            return NoOpPrefetch.INSTANCE;
        }
    }
}
