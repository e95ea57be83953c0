/* Stand-in for Compose's ArraySet of drop-target nodes: an insertion-ordered set; capacity is a size hint. */
package unnamed;

import java.util.LinkedHashSet;

public final class NodeSet extends LinkedHashSet<Object> {
    public NodeSet(int capacity) {
        super(Math.max(capacity, 1));
    }
}
