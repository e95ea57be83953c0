/*
 * Restart block of UiUtils.drawSelectableList: composes the row again with the same arguments.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectableListRecomposer implements Function2<Object, Object, Object> {
    public final List items;
    public final Transform2 itemContent;
    public final Transform2 leadingContent;
    public final Action onSelect;
    public final ComposeColorDefault normalBackground;
    public final ComposeColorDefault selectedBackground;
    /**
     * The changed bits of the composition call being restarted.
     */
    public final int changed;

    public SelectableListRecomposer(List items, Transform2 itemContent, Transform2 leadingContent, Action onSelect,
            ComposeColorDefault normalBackground, ComposeColorDefault selectedBackground, int changed) {
        this.items = items;
        this.itemContent = itemContent;
        this.leadingContent = leadingContent;
        this.onSelect = onSelect;
        this.normalBackground = normalBackground;
        this.selectedBackground = selectedBackground;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The same captured arguments are passed back, so the restarted row draws the same items
        // and lambdas.
        UiUtils.drawSelectableList(items, itemContent, leadingContent, onSelect, normalBackground, selectedBackground,
                (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
