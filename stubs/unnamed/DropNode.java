/*
 * Stand-in for Compose UI's DragAndDropNode as the drag manager (DragEventListener) drives it: the
 * drag's start, moves, enters, exits and drop. Nothing is laid out here, so no node takes a drop:
 * onDrop answers false and the other calls change nothing. packedValue is the node's last drag
 * position (an Offset packed in a long).
 */
package unnamed;

public class DropNode extends ModifierNode implements TraversableNode {
    public long packedValue;

    public void onStarted() {
    }

    public boolean onDrop() {
        return false;
    }

    public void onMoved(EventHolder event) {
    }

    public void onEntered() {
    }

    public void onExited() {
    }
}
