/*
 * Restart lambda of MusicScreensKt2.PlaylistHeader: when its scope is invalidated it runs the composable
 * again with the same arguments (changed flags marked as forced).
 */
package unnamed;

import kotlin.Unit;

/**
 * Holds the arguments of one MusicScreensKt2.PlaylistHeader call so that invoking it with a
 * composer repeats that call; the fields are fixed at construction and only read by invoke.
 */
public final class pc4 implements ComposeFunction {
    private final PlaylistDetail detail;
    private final boolean favorites;
    private final PlaylistController controller;
    private final boolean compactKeys;
    private final ComposeColorDefault focusRequester;
    private final dp3 downTarget;
    private final Action onDeleted;
    /**
     * The caller's changed bitmask at capture time; it is never updated, so each rerun starts from
     * these same flags.
     */
    private final int changed;

    public pc4(PlaylistDetail detail, boolean favorites, PlaylistController controller, boolean compactKeys, ComposeColorDefault focusRequester, dp3 downTarget, Action onDeleted, int changed) {
        this.detail = detail;
        this.favorites = favorites;
        this.controller = controller;
        this.compactKeys = compactKeys;
        this.focusRequester = focusRequester;
        this.downTarget = downTarget;
        this.onDeleted = onDeleted;
        this.changed = changed;
    }

    /**
     * Only the composer argument is used; the flags argument passed in is ignored in favour of the
     * stored bitmask.
     */
    @Override
    public Object invoke(Object composer, Object flags) {
        // Bit 0 is ORed in to mark the run as forced, and the result goes through
        // ParamMask.updateChangedFlags before PlaylistHeader receives it.
        MusicScreensKt2.PlaylistHeader(detail, favorites, controller, compactKeys, focusRequester, downTarget, onDeleted, (Composer) composer, ParamMask.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
