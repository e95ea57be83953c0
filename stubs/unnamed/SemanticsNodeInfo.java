/*
 * Stand-in for Compose UI's SemanticsNode: a node of the semantics tree with its configuration,
 * its children and the coordinator of the layout it was made from. The stand-in host builds no
 * semantics tree, so nodes exist only where a caller makes them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SemanticsNodeInfo implements lh3 {
    public final SemanticsConfig config = new SemanticsConfig();
    public final List<SemanticsNodeInfo> children = new ArrayList<>();
    public LayoutCoordinatesNode coordinator;

    /** The child nodes (SemanticsNode.getChildren(includeReplacedSemantics, includeFakeNodes)). */
    public List getChildren(boolean includeReplaced, boolean includeFakeNodes) {
        return children;
    }

    public LayoutCoordinatesNode getCoordinator() {
        return coordinator;
    }
}
