/* Stand-in for Compose UI's DragAndDropManager: what a layout owner hands drag-and-drop events to. */
package unnamed;

public interface DropManager {
}
