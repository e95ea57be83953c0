/*
 * Wraps a FocusProperties scope as a modifier element. create builds a FocusPropertiesNode holding
 * the scope, and update swaps the scope on an existing node, so the node is kept while its
 * properties change. Equality delegates to the scope's own equals.
 */
package unnamed;

final class FocusPropertiesElement extends ModifierNodeElement {

    public final FocusProperties scope;

    public FocusPropertiesElement(FocusProperties scope) {
        this.scope = scope;
    }

    @Override
    public final ModifierNode create() {
        FocusPropertiesNode focusPropertiesNode = new FocusPropertiesNode();
        focusPropertiesNode.scope = this.scope;
        return focusPropertiesNode;
    }

    @Override
    public final int hashCode() {
        // The hash is taken from the scope's block field rather than from the scope object itself.
        return scope.block.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof FocusPropertiesElement) ? false : this.scope.equals(((FocusPropertiesElement) other).scope);
    }

    @Override
    public final void update(ModifierNode node) {
        FocusPropertiesNode focusPropertiesNode = (FocusPropertiesNode) node;
        FocusProperties focusProperties = this.scope;
        focusPropertiesNode.scope = focusProperties;
    }

    @Override
    public final String toString() {
        StringBuilder a = new StringBuilder();
        a.append("FocusPropertiesElement(scope=");
        a.append(this.scope);
        a.append(')');
        return a.toString();
    }
}
