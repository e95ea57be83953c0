/*
 * Stand-in for one lazy-layout prefetch request: the item index, the list's state holder, its
 * queue and a callback, with the time budget it was given. The stand-in composes nothing ahead of
 * time, so running it only marks it done.
 */
package unnamed;

public final class PrefetchJob implements PrefetchResult {
    public final Object state;
    public final int index;
    public final Object queue;
    public final Transform2 callback;
    public PrefetchOffset delay;
    public boolean done;

    public PrefetchJob(Object state, int index, Object queue, Transform2 callback) {
        this.state = state;
        this.index = index;
        this.queue = queue;
        this.callback = callback;
    }
}
