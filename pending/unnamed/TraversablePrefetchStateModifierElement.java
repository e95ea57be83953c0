/*
 * Modifier element that carries one PrefetchRequester into a PrefetchStateNode. create builds a
 * node holding the requester, and update writes it onto an existing node. equals and hashCode
 * depend only on the requester, so two elements with the same requester compare equal.
 */
package unnamed;

final class TraversablePrefetchStateModifierElement extends ModifierNodeElement {
    public final PrefetchRequester prefetchState;

    public TraversablePrefetchStateModifierElement(PrefetchRequester prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override
    public final ModifierNode create() {
        PrefetchStateNode prefetchStateNode = new PrefetchStateNode();
        prefetchStateNode.prefetchState = this.prefetchState;
        return prefetchStateNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TraversablePrefetchStateModifierElement)) {
            return false;
        }
        TraversablePrefetchStateModifierElement other = (TraversablePrefetchStateModifierElement) obj;
        if (!Equality.areEqual(this.prefetchState, other.prefetchState)) {
            return false;
        }
        return true;
    }

    /**
     * update casts the node, so it expects a node made by create; any other ModifierNode type
     * throws ClassCastException.
     */
    @Override
    public final void update(ModifierNode modifierNode) {
        ((PrefetchStateNode) modifierNode).prefetchState = this.prefetchState;
    }

    @Override
    public final int hashCode() {
        return this.prefetchState.hashCode();
    }

    @Override
    public final String toString() {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ")";
    }
}
