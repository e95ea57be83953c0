/*
 * Content of UiUtils.drawSelectableList's lazy row: one item per entry. Each item hands its entry
 * to the leading and item content lambdas, and keeps the focus requesters of the two backgrounds
 * and the shared selected flag with the select action for the row.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class SelectableContent implements Transform2 {
    public final List items;
    public final Action onSelect;
    public final ObservableState selected;
    public final ComposeColorDefault selectedBackground;
    public final ComposeColorDefault normalBackground;
    public final Transform2 itemContent;
    public final Transform2 leadingContent;

    public SelectableContent(List items, Action onSelect, ObservableState selected, ComposeColorDefault selectedBackground,
            ComposeColorDefault normalBackground, Transform2 itemContent, Transform2 leadingContent) {
        this.items = items;
        this.onSelect = onSelect;
        this.selected = selected;
        this.selectedBackground = selectedBackground;
        this.normalBackground = normalBackground;
        this.itemContent = itemContent;
        this.leadingContent = leadingContent;
    }

    @Override
    public Object invoke(Object scope) {
        // items(count, key, contentType, itemContent): (scope, index, composer, changed) per item.
        ((LazyListScope) scope).items(items.size(), null, null,
                (Function4<Object, Object, Object, Object, Object>) (itemScope, index, composer, changed) -> {
                    Object entry = items.get((Integer) index);
                    leadingContent.invoke(entry);
                    itemContent.invoke(entry);
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }
}
