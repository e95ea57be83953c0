/* Stand-in for Compose UI's DragAndDropEvent: the platform DragEvent a drag-and-drop call carries. */
package unnamed;

import android.view.DragEvent;

public class DragEventData {
    public final DragEvent dragEvent;

    public DragEventData(DragEvent dragEvent) {
        this.dragEvent = dragEvent;
    }
}
