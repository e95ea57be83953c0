/*
 * Modifier element carrying a focus target's state holder, order, properties and event listener.
 * create builds a FocusTargetNode from them, and update rebinds an existing node. equals compares
 * all four fields by reference, and hashCode combines their hashes with multiplier 31.
 */
package unnamed;

final class FocusTargetElement extends ModifierNodeElement {

    public final FocusTargetState focusTargetState;
    public final TimerFlagJob focusOrder;
    public final FocusPropertiesHolder focusProperties;
    public final FocusEventListener focusEvent;

    public FocusTargetElement(
            final FocusTargetState focusTargetState,
            final TimerFlagJob focusOrder,
            final FocusPropertiesHolder focusProperties,
            final FocusEventListener focusEvent
    )
    {

        super();

        this.focusTargetState = focusTargetState;
        this.focusOrder = focusOrder;
        this.focusProperties = focusProperties;
        this.focusEvent = focusEvent;
    }

    public final ModifierNode create() {
        return new FocusTargetNode(
                this.focusTargetState,
                this.focusOrder,
                this.focusProperties,
                this.focusEvent
        );
    }

    public int hashCode() {
        int result = this.focusTargetState.hashCode() * 31 + this.focusOrder.hashCode();

        result = result * 31 + this.focusProperties.hashCode();
        return result * 31 + this.focusEvent.hashCode();
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FocusTargetElement)) {
            return false;
        }

        final FocusTargetElement element = (FocusTargetElement) other;

        return  this.focusTargetState == element.focusTargetState &&
                this.focusOrder == element.focusOrder &&
                this.focusProperties == element.focusProperties &&
                this.focusEvent == element.focusEvent;
    }

    public void update(final ModifierNode node) {
        final FocusTargetNode focusTargetNode = (FocusTargetNode) node;

        // The node's old state holder is unlinked first so it no longer points at this node. If
        // the old and new holders are the same object, the next line links it back, which is why
        // these two lines must stay in this order.
        focusTargetNode.targetState.node = null;

        this.focusTargetState.node = focusTargetNode;

        focusTargetNode.targetState = this.focusTargetState;

        focusTargetNode.focusOrder = this.focusOrder;
        focusTargetNode.focusProperties = this.focusProperties;
        focusTargetNode.focusEvent = this.focusEvent;

        // The state is recomputed from the node's attachment, so a holder moved onto a detached
        // node reads Detached.
        focusTargetNode.targetState.state = focusTargetNode.isAttached ? FocusState.Attached : FocusState.Detached;
    }
}
