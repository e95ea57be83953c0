/* Stand-in for Compose UI's DragAndDropNode under the name the drop-target walk (ActionHandler2 kind 0) casts to: the same node as DropNode. */
package unnamed;

public class DropTargetNode extends DropNode {
}
