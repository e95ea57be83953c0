/*
 * Stand-in for kotlinx.coroutines' lock-free linked-list node: next links the following node (a
 * Waiter there marks this node removed), waiter caches the Waiter made for this node, and
 * notifyWaiters runs once the node is unlinked. nextOffset and waiterOffset address the two
 * fields for Unsafe updates.
 */
package unnamed;

public class NodeBase {
    public static final long nextOffset = UnsafeAccess.offsetOf(NodeBase.class, "next");
    public static final long waiterOffset = UnsafeAccess.offsetOf(NodeBase.class, "waiter");

    private volatile Object next = this;
    private volatile Object waiter;

    public final Object getNext() {
        return next;
    }

    /** Called after this node has been marked removed; the plain list keeps no waiting threads. */
    public void notifyWaiters() {
    }
}
