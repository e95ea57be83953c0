/*
 * Compose modifier element that carries the veil's transition, animation state, enter and exit
 * transitions and transform state. create builds a VeilModifierNode from four of these values, and
 * update copies the same four onto an existing node, so equals decides whether a node is reused or
 * refreshed. transition takes part only in equality, hashing and toString.
 */
package unnamed;

final class VeilModifierElement extends ModifierNodeElement {
    public final SliderState transition;
    public final StateHolderImpl veilAnimation;
    public final EnterTransition enter;
    public final ExitTransition exit;
    public final TransformStateHolder mutableTransformState;

    @Override // unnamed.ModifierNodeElement
    public final ModifierNode create() {
        VeilModifierNode node = new VeilModifierNode();
        node.veilAnimation = this.veilAnimation;
        node.enter = this.enter;
        node.exit = this.exit;
        node.mutableTransformState = this.mutableTransformState;
        return node;
    }

    public VeilModifierElement(SliderState transition, StateHolderImpl veilAnimation, EnterTransition enter, ExitTransition exit, TransformStateHolder mutableTransformState) {
        this.transition = transition;
        this.veilAnimation = veilAnimation;
        this.enter = enter;
        this.exit = exit;
        this.mutableTransformState = mutableTransformState;
    }

    @Override // unnamed.ModifierNodeElement
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VeilModifierElement)) {
            return false;
        }
        VeilModifierElement otherElement = (VeilModifierElement) other;
        return this.transition == otherElement.transition && Equality.equal(this.veilAnimation, otherElement.veilAnimation) && this.enter.equals(otherElement.enter) && Equality.equal(this.exit, otherElement.exit) && this.mutableTransformState == otherElement.mutableTransformState;
    }

    @Override // unnamed.ModifierNodeElement
    public final void update(ModifierNode node) {
        VeilModifierNode veilNode = (VeilModifierNode) node;
        veilNode.veilAnimation = this.veilAnimation;
        veilNode.enter = this.enter;
        veilNode.exit = this.exit;
        veilNode.mutableTransformState = this.mutableTransformState;
    }

    @Override // unnamed.ModifierNodeElement
    public final int hashCode() {
        return this.mutableTransformState.hashCode() + ((this.exit.spec.hashCode() + ((this.enter.spec.hashCode() + ((this.veilAnimation.hashCode() + (this.transition.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override // unnamed.ModifierNodeElement
    public final String toString() {
        return "VeilModifierElement(transition=" + this.transition + ", veilAnimation=" + this.veilAnimation + ", enter=" + this.enter + ", exit=" + this.exit + ", mutableTransformState=" + this.mutableTransformState + ')';
    }
}
