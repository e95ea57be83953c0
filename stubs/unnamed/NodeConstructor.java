/*
 * Stand-in for Compose UI's ComposeUiNode.Constructor (LayoutNode's constructor as the factory a
 * layout passes to Composer.createNode): each call makes a new layout node.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NodeConstructor implements Function0<ComposeNodeFactory> {
    @Override
    public ComposeNodeFactory invoke() {
        return new LayoutNode();
    }
}
