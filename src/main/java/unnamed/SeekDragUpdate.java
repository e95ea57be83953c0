/*
 * Focus callback of the music seek bar (kind 29): the shared flag follows whether the bar has the
 * focus (the bar thickens while focused); losing the focus drops a position being chosen.
 */
package unnamed;

public final class SeekDragUpdate implements Transform2 {
    public final ProgressTracker tracker;
    public final ComposeStateFlow focused;
    public final byte kind;

    public SeekDragUpdate(ProgressTracker tracker, ComposeStateFlow focused, byte kind) {
        this.tracker = tracker;
        this.focused = focused;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object focusState) {
        boolean hasFocus = focusState instanceof FocusState && ((FocusState) focusState).hasFocus();
        // The bar's focus flag is a remembered mutable state.
        ((ObservableState) focused).setValue(Boolean.valueOf(hasFocus));
        if (!hasFocus) {
            tracker.cancel();
        }
        return kotlin.Unit.INSTANCE;
    }
}
