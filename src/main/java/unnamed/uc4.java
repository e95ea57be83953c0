/*
 * Restart lambda of MusicScreensKt2.AddToPlaylistHint: when its scope is invalidated it runs the composable
 * again with the same arguments (changed flags marked as forced).
 */
package unnamed;

import kotlin.Unit;

public final class uc4 implements ComposeFunction {
    private final Modifier modifier;
    private final int changed;
    private final int defaults;

    public uc4(Modifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        MusicScreensKt2.AddToPlaylistHint(modifier, (Composer) composer, ParamMask.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
