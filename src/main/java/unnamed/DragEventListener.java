/*
 * Drives a root DropNode and a set of registered drop targets from platform drag events. On drag
 * start, an accept visitor walks the root and its subtree to decide whether the drag is taken, and
 * then every registered target is told the drag started. Moves, enters, exits and drops go to the
 * root node. Drag end runs an exit visitor over the tree and empties the target set. Only the
 * start and drop events can return true.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

/**
 * View.OnDragListener implementation that forwards an Android View's drag events
 * to the drop node tree.
 */
public final class DragEventListener implements View.OnDragListener, DropManager {
    public final DropNode dragState;
    public final NodeSet dropTargets;
    public final EntryWrapper dragHandler;

    public DragEventListener() {
        DropNode node = new DropNode();
        // The root starts with a packed value of 0.
        node.packedValue = 0L;
        this.dragState = node;
        this.dropTargets = new NodeSet(0);
        this.dragHandler = new EntryWrapper(this);
    }

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        boolean result = false;
        // The same wrapped event is handed to both visitors and to onMoved.
        EventHolder desireColor = new EventHolder(event, (byte) 21);
        DragEvent event2 = event;
        switch (event2.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED: {
                BooleanHolder consumed = new BooleanHolder();
                AcceptVisitor acceptVisitor = new AcceptVisitor(desireColor, this.dragState, consumed);
                // The subtree is visited only when the root itself asks to continue traversal.
                if (acceptVisitor.invoke(this.dragState) == TraversalAction.ContinueTraversal) {
                    UiHelpers2.visitSubtree(this.dragState, acceptVisitor);
                }
                // On Android, returning false here means the view receives no further events for
                // this drag, so the answer rests on consumed as left by the visitor.
                result = consumed.value;
                NodeSetIterator it = new NodeSetIterator(this.dropTargets);
                while (it.hasNext()) {
                    DropNode node = (DropNode) it.next();
                    node.onStarted();
                }
                return result;
            }

            case DragEvent.ACTION_DROP:
                return this.dragState.onDrop();

            case DragEvent.ACTION_DRAG_LOCATION:
                this.dragState.onMoved(desireColor);
                return false;

            case DragEvent.ACTION_DRAG_ENTERED:
                this.dragState.onEntered();
                return false;

            case DragEvent.ACTION_DRAG_ENDED: {
                ExitVisitor exitVisitor = new ExitVisitor(desireColor, (byte) 18);
                if (exitVisitor.invoke(this.dragState) == TraversalAction.ContinueTraversal) {
                    UiHelpers2.visitSubtree(this.dragState, exitVisitor);
                }
                // Registered targets are cleared after the exit pass, so the next drag starts with
                // none.
                this.dropTargets.clear();
                return false;
            }

            case DragEvent.ACTION_DRAG_EXITED:
                this.dragState.onExited();
                return false;

            default:
                return false;
        }
    }
}
