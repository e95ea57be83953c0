/*
 * Restart lambda of MusicScreensKt2.BrowseGrid: when its scope is invalidated it runs the composable
 * again with the same arguments (changed flags marked as forced).
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * Keeps the nine values given at construction and, on each invoke, passes them back to BrowseGrid
 * in the same parameter order, with the supplied composer cast to Composer. The second invoke
 * argument is ignored. Instead, bit 1 is ORed into the stored changed mask, and
 * ParamMask.updateChangedFlags derives the value BrowseGrid receives from that, so the result does
 * not depend on what the caller passes. It returns Unit.INSTANCE.
 */
public final class c54 implements ComposeFunction {
    private final BrowseState state;
    private final List items;
    private final wf4 favoriteActions;
    private final sk1 gridState;
    private final Action onBackKey;
    private final Action onScrollTop;
    private final Transform2 onItemClick;
    private final Transform2 onItemFocus;
    private final int changed;

    public c54(BrowseState state, List items, wf4 favoriteActions, sk1 gridState, Action onBackKey, Action onScrollTop, Transform2 onItemClick, Transform2 onItemFocus, int changed) {
        this.state = state;
        this.items = items;
        this.favoriteActions = favoriteActions;
        this.gridState = gridState;
        this.onBackKey = onBackKey;
        this.onScrollTop = onScrollTop;
        this.onItemClick = onItemClick;
        this.onItemFocus = onItemFocus;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        MusicScreensKt2.BrowseGrid(state, items, favoriteActions, gridState, onBackKey, onScrollTop, onItemClick, onItemFocus, (Composer) composer, ParamMask.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
