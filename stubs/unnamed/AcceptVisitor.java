/*
 * Stand-in for Compose UI's drag-start visitor: asked for each DragAndDropNode whether it takes the
 * drag (consumed is set when one does). No node takes a drag here, so the walk just goes on.
 */
package unnamed;

public final class AcceptVisitor {
    public final EventHolder event;
    public final DropNode root;
    public final BooleanHolder consumed;

    public AcceptVisitor(EventHolder event, DropNode root, BooleanHolder consumed) {
        this.event = event;
        this.root = root;
        this.consumed = consumed;
    }

    public TraversalAction invoke(Object node) {
        return TraversalAction.ContinueTraversal;
    }
}
