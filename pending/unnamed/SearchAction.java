/* The vault shelf's selection callback: clears the track state's selection, then hands the item to onSelect (ComposeBlock default case). */
package unnamed;

import kotlin.Unit;

public final class SearchAction implements Transform2 {
    private final ComposeTrackState trackState;
    private final Transform2 onSelect;
    private final byte kind;

    public SearchAction(ComposeTrackState trackState, Transform2 onSelect, byte kind) {
        this.trackState = trackState;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        trackState.clearSelection();
        onSelect.invoke(item);
        return Unit.INSTANCE;
    }
}
