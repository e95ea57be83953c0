/*
 * Restart lambda of MusicScreensKt2.PlaylistScreen: when its scope is invalidated it runs the composable
 * again with the same arguments (changed flags marked as forced).
 */
package unnamed;

import kotlin.Unit;

/**
 * Keeps every argument of one PlaylistScreen call together with its changed and default masks, so
 * that invoking it later replays exactly that call in the given composer.
 */
public final class xc4 implements ComposeFunction {
    private final PlaylistDetail detail;
    private final PlaylistController controller;
    private final boolean compactKeys;
    private final ComposeColorDefault focusRequester;
    private final Action onFind;
    private final Action onDeleted;
    private final int changed;
    /**
     * The default-argument mask from the first call, kept so the same parameters keep their
     * defaults on each replay.
     */
    private final int defaults;

    public xc4(PlaylistDetail detail, PlaylistController controller, boolean compactKeys, ComposeColorDefault focusRequester, Action onFind, Action onDeleted, int changed, int defaults) {
        this.detail = detail;
        this.controller = controller;
        this.compactKeys = compactKeys;
        this.focusRequester = focusRequester;
        this.onFind = onFind;
        this.onDeleted = onDeleted;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Setting bit 0 before updateChangedFlags makes the replay forced, so for example changed
        // 6 goes in as 7; defaults goes in unchanged.
        MusicScreensKt2.PlaylistScreen(detail, controller, compactKeys, focusRequester, onFind, onDeleted, (Composer) composer, ParamMask.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
