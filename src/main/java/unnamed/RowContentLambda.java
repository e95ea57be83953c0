/*
 * Row contents of the music home's sections (the lazy-row content handed to renderTitledRow):
 * kind 5 the starred albums or artists of a collection section, and the pages of a list section
 * with its "more" action (ChartPageItems: a page's entry rows). The starred rows add no items.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class RowContentLambda implements Transform2 {
    private final byte kind;
    private final List first;
    private final Object second;
    private final ComposeColorDefault color;
    private final Object target;
    private final boolean focused;

    public RowContentLambda(byte kind, List starred, List queued, ComposeColorDefault color, HomeViewModel viewModel, boolean focused) {
        this.kind = kind;
        this.first = starred;
        this.second = queued;
        this.color = color;
        this.target = viewModel;
        this.focused = focused;
    }

    public RowContentLambda(List chunks, Action onMore, boolean focused, Transform2 onItemClick, ComposeColorDefault color) {
        this.kind = 0;
        this.first = chunks;
        this.second = onMore;
        this.color = color;
        this.target = onItemClick;
        this.focused = focused;
    }

    @Override
    public Object invoke(Object listScope) {
        // A list section's pages, each a run of entry rows that play from the picked entry.
        if (kind == 0 && listScope instanceof LazyListScope) {
            ((LazyListScope) listScope).items(first.size(), null, null, new c10(-1907430021, true, new ChartPageItems(first, (Transform2) target)));
        }
        return Unit.INSTANCE;
    }
}
