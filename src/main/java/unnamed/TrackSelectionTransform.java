/*
 * Focus callback of a music row (kind 2) and of its seek bar (kind 1): the row's selection is
 * active while either has the focus.
 */
package unnamed;

public final class TrackSelectionTransform implements Transform2 {
    public final TrackSelection selection;
    public final byte kind;

    public TrackSelectionTransform(TrackSelection selection, byte kind) {
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object focusState) {
        selection.active.setValue(Boolean.valueOf(focusState instanceof FocusState && ((FocusState) focusState).hasFocus()));
        return kotlin.Unit.INSTANCE;
    }
}
