/*
 * Stand-in for Compose UI's LayoutNode as the hit-test and apply code see it: a layout node that
 * can be deactivated, whose modifier chain has an outer coordinator, and whose semantics
 * configuration (nodeConfig, null when it has none) may clear its children's semantics.
 */
package unnamed;

public class ApplyNode extends LayoutNode {
    /** True while the node is deactivated (kept for reuse); applying changes to it is an error. */
    public boolean isDeactivated;
    /** The node's modifier chain (NodeChain); only its outer coordinator is read. */
    public final Chain chain = new Chain();
    /** The collapsed semantics configuration; the stand-in nodes carry none. */
    public SemanticsConfig config;

    public SemanticsConfig nodeConfig() {
        return config;
    }

    /** Stand-in for NodeChain: the outermost coordinator, where hit tests enter the node. */
    public static final class Chain {
        public Object outer = new LayoutCoordinator();
    }
}
