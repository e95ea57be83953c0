/*
 * Restart lambda of MusicScreensKt2.EmptyPlaylistMessage: when its scope is invalidated it runs the composable
 * again with the same arguments (changed flags marked as forced).
 */
package unnamed;

import kotlin.Unit;

public final class y54 implements ComposeFunction {
    private final boolean favorites;
    private final ComposeColorDefault focusRequester;
    private final Action onFind;
    private final int changed;

    public y54(boolean favorites, ComposeColorDefault focusRequester, Action onFind, int changed) {
        this.favorites = favorites;
        this.focusRequester = focusRequester;
        this.onFind = onFind;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        MusicScreensKt2.EmptyPlaylistMessage(favorites, focusRequester, onFind, (Composer) composer, ParamMask.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
