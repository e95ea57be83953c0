/*
 * Stand-in for Compose UI's ComposeUiNode.Companion as ListContent names it: the holder of the
 * node factory and setters, touched (INSTANCE) before a layout node is emitted.
 */
package unnamed;

public final class NodeDefaults {
    public static final NodeDefaults INSTANCE = new NodeDefaults();

    private NodeDefaults() {
    }
}
