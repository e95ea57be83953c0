/*
 * Stand-in for Compose UI's SemanticsNode(layoutNode, mergingEnabled) factory: the semantics node
 * of a layout node, or null when there is no layout node.
 */
package unnamed;

public final class NodeQuery {
    private NodeQuery() {
    }

    public static SemanticsNodeInfo select(ComposeNodeFactory layoutNode, boolean mergingEnabled) {
        return layoutNode == null ? null : new SemanticsNodeInfo();
    }
}
