/*
 * Restart lambda of MusicScreensKt2.NavigationBackHandler: when its scope is invalidated it runs the composable
 * again with the same arguments (changed flags marked as forced).
 */
package unnamed;

import kotlin.Unit;

public final class ok implements ComposeFunction {
    private final boolean enabled;
    private final Action onBack;
    private final int changed;
    private final int defaults;

    public ok(boolean enabled, Action onBack, int changed, int defaults) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        MusicScreensKt2.NavigationBackHandler(enabled, onBack, (Composer) composer, ParamMask.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
