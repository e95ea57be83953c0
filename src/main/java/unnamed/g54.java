/*
 * The browse screen's body under the image loader local: the browse grid over the items (the
 * favourite tracks of a spoiler source), opening an item with onOpen. Back and moving up from the
 * first row give the focus to the browser's header.
 */
package unnamed;

import java.util.List;

public final class g54 implements ComposeFunction {
    public final List items;
    public final wf4 actions;
    public final sk1 gridState;
    public final Transform2 onOpen;
    public final zj4 panel;
    public final cl focus;
    public final Transform2 onSelect;
    public final Transform2 onOpenDetail;
    public final ObservableState uiState;

    public g54(List items, wf4 actions, sk1 gridState, Transform2 onOpen, zj4 panel, cl focus, Transform2 onSelect, Transform2 onOpenDetail, ObservableState uiState) {
        this.items = items;
        this.actions = actions;
        this.gridState = gridState;
        this.onOpen = onOpen;
        this.panel = panel;
        this.focus = focus;
        this.onSelect = onSelect;
        this.onOpenDetail = onOpenDetail;
        this.uiState = uiState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer current = (Composer) composer;
        int flags = (Integer) changed;
        if (!current.shouldExecute(flags & 1, (flags & 3) != 2)) {
            current.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        Action toHeader = () -> focus.requester.requestFocus();
        MusicScreensKt2.BrowseGrid((BrowseState) uiState.getValue(), items, actions, gridState, toHeader, toHeader, onOpen,
                item -> kotlin.Unit.INSTANCE, current, 0);
        return kotlin.Unit.INSTANCE;
    }
}
