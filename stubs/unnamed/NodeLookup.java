/*
 * Stand-in for Compose UI's requireLayoutNode: the layout node a modifier node is attached to.
 */
package unnamed;

public final class NodeLookup {
    private NodeLookup() {
    }

    public static ComposeNodeFactory resolve(ModifierNode node) {
        return node == null ? null : node.layoutNode;
    }
}
