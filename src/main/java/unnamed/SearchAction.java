/*
 * A merged callback chosen by kind. The vault shelf's selection callback (ComposeBlock default case):
 * clears the track state's selection, then hands the item to onSelect. Kind 3, the recent-search
 * list's "전체 지우기" button (ComposeSlotLambda case 16): runs the clear action it was given.
 */
package unnamed;

import kotlin.Unit;

public final class SearchAction implements Transform2, Action {
    private final ComposeTrackState trackState;
    private final Transform2 onSelect;
    private final byte kind;
    /** Kind 3: the action that clears the recent searches, and the search state it belongs to. */
    private final Action clearAction;
    private final SearchState searchState;

    public SearchAction(ComposeTrackState trackState, Transform2 onSelect, byte kind) {
        this.trackState = trackState;
        this.onSelect = onSelect;
        this.kind = kind;
        this.clearAction = null;
        this.searchState = null;
    }

    public SearchAction(Action clearAction, SearchState searchState, byte kind) {
        this.trackState = null;
        this.onSelect = null;
        this.kind = kind;
        this.clearAction = clearAction;
        this.searchState = searchState;
    }

    @Override
    public Object invoke(Object item) {
        trackState.clearSelection();
        onSelect.invoke(item);
        return Unit.INSTANCE;
    }

    /** Kind 3: clears the recent searches. */
    @Override
    public Object invoke() {
        clearAction.invoke();
        return Unit.INSTANCE;
    }
}
