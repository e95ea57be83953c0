/*
 * Stand-in for Compose UI's ComposeUiNode companion as the layouts touch it before they emit a
 * node: node is the companion object (LayoutNode.Companion).
 */
package unnamed;

public final class UiNodeCompanion {
    public static final Object node = LayoutNode.Companion;

    private UiNodeCompanion() {
    }
}
