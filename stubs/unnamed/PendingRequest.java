/* Stand-in for a pending bring-into-view request: the bounds it wants shown (an Action returning a
 * BoxRect or null) and the waiter resumed once they are. */
package unnamed;

public class PendingRequest {
    public final Action bounds;
    public final CancellableWaiter continuation;

    public PendingRequest(Action bounds, CancellableWaiter continuation) {
        this.bounds = bounds;
        this.continuation = continuation;
    }
}
