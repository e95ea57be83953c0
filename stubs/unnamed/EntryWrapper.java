/* Stand-in for Compose UI's drag-and-drop modifier element of a layout owner (DragAndDropModifierOnDragListener.modifier): the element that puts the manager's root node on the chain. */
package unnamed;

public final class EntryWrapper {
    public final DragEventListener manager;

    public EntryWrapper(DragEventListener manager) {
        this.manager = manager;
    }
}
