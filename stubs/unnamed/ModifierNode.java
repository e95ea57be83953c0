/*
 * Stand-in for Compose UI's Modifier.Node: the long-lived object that a ModifierNodeElement creates
 * for a layout node. Nodes of one layout form a chain (parent/child); kindSet holds the node-kind
 * bits the runtime walks by (0x400 = focus target). Nothing attaches them to a real layout here, so
 * isAttached stays false unless a caller sets it; the node itself is its own "node" (delegates too).
 */
package unnamed;

public abstract class ModifierNode {
    /** The node this one stands for (itself, as in the runtime's Modifier.Node.node). */
    public ModifierNode node = this;
    public ModifierNode parent;
    public ModifierNode child;
    public int kindSet;
    /** The kind bits of this node and every node after it in the chain. */
    public int aggregateChildKindSet;
    public boolean isAttached;
    /** The layout node this node's chain belongs to, once a layout takes it up (none here). */
    public ComposeNodeFactory layoutNode;

    /** Called when the node joins a layout (never by the stand-in host; kept for callers). */
    public void onAttach() {
    }

    public void onDetach() {
    }

    /** Set when a detached node's locals changed, so it reads them again once attached. */
    public boolean pendingUpdate;

    /** LayoutAwareModifierNode's layout-direction change callback (nothing is laid out). */
    public void onDirectionChanged() {
    }

    /** The scope this node's observed reads are kept under (MusicUtils.observeReads makes it on first use). */
    public ReadObserver observer;

    /** The scroll container this node asks to bring its bounds into view (BringIntoViewRequester's parent). */
    public ModifierNodeElement containerNode;

    /**
     * The rectangle to bring into view in the container's coordinates: the provider's bounds (the
     * stand-in lays nothing out, so local and container coordinates are the same), or null.
     */
    public static BoxRect localRect(ModifierNode node, LayoutNodeState coordinates, Bounds provider) {
        return provider == null ? null : provider.rect();
    }
}
