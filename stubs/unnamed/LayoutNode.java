/*
 * Stand-in for Compose UI's LayoutNode under its own name: the same plain node as
 * ComposeNodeFactory (which NodeConstructor makes as LayoutNodes). Companion is the class's Kotlin
 * companion, which layouts touch before they emit a node; Constructor is the node factory.
 */
package unnamed;

public class LayoutNode extends ComposeNodeFactory {
    /** LayoutNode's companion object (the layouts only touch it). */
    public static final Object Companion = new Object();
    /** The factory that makes a node (ComposeUiNode.Constructor). */
    public static final NodeConstructor Constructor = ComposeNodeFactory.CONSTRUCTOR;
}
