/*
 * Renders one row of a lazily composed selector list. Given an item scope and an index, it looks
 * up the entry and draws its label. The label is marked selected when the index matches the shared
 * state, and it also receives its distance from the anchor and the animation duration.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class SelectorItemRenderer implements ComposableFunction4 {
    public final List entries;
    public final int anchorIndex;
    public final long duration;
    public final ComposeStateFlow selectedState;

    public SelectorItemRenderer(List entries, int anchorIndex, long duration, ComposeStateFlow selectedState) {
        this.entries = entries;
        this.anchorIndex = anchorIndex;
        this.duration = duration;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ItemScope items = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // Only the scope and index slots are compared; the entries, anchor and state come from the
        // fields.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if (!composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            composer.skipToGroupEnd();
        } else {
            LabelItem item = (LabelItem) this.entries.get(index);
            composer.startReplaceGroup(111154529);
            // The distance is absolute, so index 7 and index 1 both give 3 when the anchor is 4.
            // Reading selectedState here ties this row to that state.
            UiHelpers2.Label(item.label, index == ((Number) this.selectedState.getValue()).intValue(), Math.abs(index - this.anchorIndex), this.duration, composer, 0);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
