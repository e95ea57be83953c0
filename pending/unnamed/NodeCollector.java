/*
 * Visitor callbacks for tree traversals that record nodes into a shared ObjectHolder, with mode
 * choosing what is recorded and whether the walk goes on. Boolean results return !stop, so true
 * continues and false ends the walk, while the default mode returns a TraversalAction instead. The
 * caller owns the holder and reads its value once the traversal finishes.
 */
package unnamed;

import java.util.List;

public final class NodeCollector implements Transform2 {
    public final ObjectHolder collected;
    public final byte mode;

    public NodeCollector(ObjectHolder collected, byte mode) {
        this.mode = mode;
        this.collected = collected;
    }

    @Override
    public final Object invoke(Object p) {
        Object result;
        switch (this.mode) {
            case 0: {
                ObjectHolder holder = this.collected;
                // Overwrites on every visit, so after a full walk the holder has the last node
                // visited.
                holder.value = (VisitedNode) p;
                result = Boolean.TRUE;
                break;
            }
            case 1: {
                KeyedNode node = (KeyedNode) p;
                // Stops at the first node whose traverse key equals "waiting" and keeps it;
                // earlier nodes leave the holder as it was.
                boolean stop = Equality.areEqual(node.traverseKey(), "waiting");
                ObjectHolder holder = this.collected;
                if (stop) holder.value = node;
                result = Boolean.valueOf(!stop);
                break;
            }
            case 2: {
                FlaggedNode node = (FlaggedNode) p;
                ObjectHolder holder = this.collected;
                Object current = holder.value;
                // Keeps only the first enabled node
                if (current == null && node.enabled) holder.value = node;
                result = Boolean.TRUE;
                break;
            }
            case 3: {
                TreeNode node = (TreeNode) p;
                // Same stop-and-keep rule, triggered by the first node whose wrapped node is
                // attached.
                boolean stop = ((NodeWrapper) node).node.isAttached;
                ObjectHolder holder = this.collected;
                if (stop) holder.value = node;
                result = Boolean.valueOf(!stop);
                break;
            }
            default: {
                TreeNode node = (TreeNode) p;
                ValueNode valueNode = (ValueNode) node;
                NodeValue val = valueNode.value;
                ObjectHolder holder = this.collected;
                // Appends to an existing list or starts a one-element mutable list. Skipping the
                // subtree means values nested under a collected node are never gathered.
                List list = (List) holder.value;
                if (list != null) {
                    list.add(val);
                } else {
                    NodeValue[] arr = { val };
                    list = ArrayUtils.toMutableList(arr);
                }
                holder.value = list;
                result = TraversalAction.SkipSubtreeAndContinueTraversal;
                break;
            }
        }
        return result;
    }
}
