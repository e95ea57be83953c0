/*
 * Modifier element carrying a MediaRepository named animator. create builds a node holding it,
 * update swaps it on attached nodes, and equality and hash depend only on the animator.
 */
package unnamed;

final class DisappearingItemsModifier extends NodeElement {
    public final MediaRepository animator;

    public DisappearingItemsModifier(MediaRepository animator) {
        this.animator = animator;
    }

    @Override
    public final ElementNode create() {
        DisappearingItemsNode itemsNode = new DisappearingItemsNode();
        // The node gets the same repository instance as this element.
        itemsNode.animator = this.animator;
        return itemsNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisappearingItemsModifier)) {
            return false;
        }
        return Equality.areEqual(this.animator, ((DisappearingItemsModifier) obj).animator);
    }

    @Override
    public final void update(ElementNode elementNode) {
        DisappearingItemsNode itemsNode = (DisappearingItemsNode) elementNode;
        MediaRepository mediaRepository = itemsNode.animator;
        MediaRepository mediaRepository2 = this.animator;
        // Swap animators only on an attached node, clearing the old one first
        if (!Equality.areEqual(mediaRepository, mediaRepository2) && itemsNode.node.attached) {
            // The old repository's entries and service are cleared before the new one is stored.
            // On a detached node the node keeps its previous repository.
            MediaRepository previous = itemsNode.animator;
            previous.clearEntries();
            previous.service = null;
            itemsNode.animator = mediaRepository2;
        }
    }

    @Override
    public final int hashCode() {
        // Hash uses only the animator, matching equals.
        return this.animator.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsElement(animator=" + this.animator + ")";
    }
}
