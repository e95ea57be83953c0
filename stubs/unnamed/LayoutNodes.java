/*
 * Stand-in for the Compose UI's ComposeUiNode.Constructor as some screens name it: the same node
 * factory as ComposeNodeFactory.CONSTRUCTOR.
 */
package unnamed;

public final class LayoutNodes {
    public static final NodeConstructor CONSTRUCTOR = ComposeNodeFactory.CONSTRUCTOR;

    private LayoutNodes() {
    }
}
