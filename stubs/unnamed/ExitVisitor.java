/* Stand-in for Compose UI's drag-end visitor (kind 18): tells each DragAndDropNode the drag ended; the nodes here keep no drag state, so the walk just goes on. */
package unnamed;

public final class ExitVisitor {
    public final EventHolder event;
    public final byte kind;

    public ExitVisitor(EventHolder event, byte kind) {
        this.event = event;
        this.kind = kind;
    }

    public TraversalAction invoke(Object node) {
        return TraversalAction.ContinueTraversal;
    }
}
