/*
 * Stand-in for Compose UI's ComposeUiNode: the node interface the layout setters are typed with.
 * The one implementation is the layout-node stand-in ComposeNodeFactory.
 */
package unnamed;

public interface UiNode {

    /** ComposeUiNode.Companion (read for its class only). */
    Object COMPANION = new Object();

    /** Asks the node to measure and draw again (the stand-in has nothing to redo). */
    default void refresh() {
    }
}
