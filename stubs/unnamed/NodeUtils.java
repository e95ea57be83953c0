/*
 * Stand-in for Compose UI's DelegatableNode helpers that the node walks call: requireLayoutNode
 * (the layout node a modifier node belongs to), addChildren (DelegatableNode's
 * addLayoutNodeChildren: push the first node of each child layout onto the walk's stack) and pop
 * (the next node from a possibly absent stack).
 */
package unnamed;

public final class NodeUtils {
    private NodeUtils() {
    }

    /** The default content slot's composable content: the stand-in draws nothing for it. */
    public static final StateKey defaultContent = new StateKey(0, false, (ComposeFunction) (composer, changed) -> kotlin.Unit.INSTANCE);

    /** The layout node of node; a node that no layout took up has none, which is an error. */
    public static ComposeNodeFactory requireLayoutNode(Object node) {
        ComposeNodeFactory layout = node instanceof ModifierNode ? ((ModifierNode) node).layoutNode : null;
        if (layout == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layout;
    }

    /** Pushes the head nodes of node's child layouts; the stand-in keeps no layout tree, so none. */
    public static void addChildren(NodeStack stack, ModifierNode node) {
    }

    /** Removes and returns the last node of stack, or null when there is no stack or it is empty. */
    public static ModifierNode pop(NodeStack stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        return (ModifierNode) stack.removeAt(stack.size - 1);
    }
}
