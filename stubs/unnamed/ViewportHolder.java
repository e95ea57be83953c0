/*
 * Stand-in for Compose's TextFieldSelectionManager as the handle-drag code reads it (ActionRunnable
 * kind 9): the drag position, the shown text, the dragged handle, the value, the field's layout
 * state and the offset mapping.
 */
package unnamed;

public class ViewportHolder {
    public PackedOffset dragPosition;
    public StyledText shownText;
    public final ObservableState draggingHandle = new ObservableState(null);
    public TextValue value = new TextValue(new StyledText(""), 0L, null);
    public ScrollHolder layoutState;
    public OffsetMapping offsetMap = new OffsetMapping();

    public PackedOffset currentDragPosition() {
        return dragPosition;
    }

    public StyledText transformedText() {
        return shownText;
    }

    public TextValue textValue() {
        return value;
    }
}
