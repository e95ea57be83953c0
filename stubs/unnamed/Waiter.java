/*
 * Stand-in for kotlinx.coroutines' Removed marker: stored as a node's next link, it marks the node
 * removed and remembers the successor (ref).
 */
package unnamed;

public final class Waiter {
    public final NodeBase ref;

    public Waiter(NodeBase ref) {
        this.ref = ref;
    }

    @Override
    public String toString() {
        return "Removed[" + ref + ']';
    }
}
