/*
 * Stand-in for Compose's TextFieldSelectionManager as the tap handler reads it (LambdaBlock kind 3):
 * whether the field is enabled, its input handle, the selection mode, the current layout, the value
 * and its change callback, and the shown text.
 */
package unnamed;

public class SelectionManager {
    public boolean enabled = true;
    public Disposable disposable;
    public TextLayoutState layout;
    public final ValueState valueState = new ValueState(new TextValue(new StyledText(""), 0L, null));
    public ValueListener onValueChange = value -> valueState.value = value;
    public final ValueState textState = new ValueState(new StyledText(""));
    public final ObservableState selectionMode = new ObservableState(SelectionMode.None);

    public boolean isEnabled() {
        return enabled;
    }

    public SelectionMode mode() {
        return (SelectionMode) selectionMode.getValue();
    }

    public TextLayoutState currentLayout() {
        return layout;
    }
}
