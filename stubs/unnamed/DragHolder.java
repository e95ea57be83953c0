/*
 * Holds a draggable control's drag state.
 */
package unnamed;

public class DragHolder {
    public final DragAxis state;

    public DragHolder(DragAxis state) {
        this.state = state;
    }
}
