/* Stand-in for Compose UI's DragAndDropEvent as the drag manager wraps each platform event (kind 21). */
package unnamed;

import android.view.DragEvent;

public final class EventHolder extends DragEventData {
    public final byte kind;

    public EventHolder(DragEvent event, byte kind) {
        super(event);
        this.kind = kind;
    }
}
