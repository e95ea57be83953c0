/* The restart lambda of MusicUtils.RecentSection: runs it again with the arguments of its last call. */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class RecentSectionBlock implements ComposeFunction {
    private final List items;
    private final boolean focused;
    private final ComposeColorDefault color;
    private final Transform2 onItemClick;
    /**
     * The changed-parameter bitmask from the original call, reused on every restart.
     */
    private final int changed;

    public RecentSectionBlock(List items, boolean focused, ComposeColorDefault color, Transform2 onItemClick, int changed, byte kind) {
        this.items = items;
        this.focused = focused;
        this.color = color;
        this.onItemClick = onItemClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The saved changed mask is OR-ed with 1, Compose's force bit, so RecentSection runs again
        // instead of skipping, and the second Function2 argument is ignored.
        MusicUtils.RecentSection(items, focused, color, onItemClick, (Composer) composer, ParamMask.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
