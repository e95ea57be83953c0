/*
 * Describes a SchemeNode by its scheme, outline flag and weight. create builds a fresh node from
 * these three values. update copies them onto an existing node only when one differs, then
 * re-resolves the scheme against the node's environment and invalidates it. equals and hashCode
 * use the same three fields, so equal elements hash alike.
 */
package unnamed;

final class SchemeNodeElement extends NodeElement {
    public final StyleScheme scheme;
    public final boolean outlined;
    public final int weight;

    /**
     * Any nonzero outlined counts as true, so 1 and 2 give equal elements.
     */
    public SchemeNodeElement(StyleScheme scheme, int outlined, int weight) {
        this.scheme = scheme;
        this.outlined = outlined != 0;
        this.weight = weight;
    }

    @Override
    public final ElementNode create() {
        SchemeNode node = new SchemeNode();
        node.scheme = scheme;
        node.outlined = outlined;
        node.weight = weight;
        // New nodes start with both cached dimensions at -1.
        node.cachedWidth = -1;
        node.cachedHeight = -1;
        return node;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SchemeNodeElement) {
                SchemeNodeElement other = (SchemeNodeElement) o;
                if (Equality.areEqual(scheme, other.scheme) && outlined == other.outlined && weight == other.weight) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final void update(
            ElementNode element) {
        SchemeNode node = (SchemeNode) element;
        // Skipping when nothing differs avoids re-resolving the scheme and invalidating the node
        // on every update.
        if (!Equality.areEqual(node.scheme, scheme) || node.outlined != outlined || node.weight != weight) {
            node.scheme = scheme;
            node.outlined = outlined;
            node.weight = weight;
            node.resolvedScheme = PlaybackUtils.resolve(scheme, DeferredFactory.nodeOf(node).environment);
            node.invalidated = true;
            Closeables.invalidate(node);
        }
    }

    @Override
    public final int hashCode() {
        int result = scheme.hashCode();
        // Example: a scheme hashing to 5, with outlined true and weight 2, gives (5*31+1)*31+2 =
        // 4838.
        return (result * 31 + (outlined ? 1 : 0)) * 31 + weight;
    }
}
