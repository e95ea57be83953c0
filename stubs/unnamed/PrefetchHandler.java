/*
 * Stand-in for Compose's prefetch scheduler: takes prefetch requests.
 */
package unnamed;

public interface PrefetchHandler {
    void schedule(PrefetchJob job);
}
