/*
 * Restart block of PlaybackComposables.StateContent: when its scope is invalidated, invoke(composer, _)
 * runs it again with the same arguments (changed | 1 forces the rerun).
 */
package unnamed;

import kotlin.Unit;

public final class StateContentUpdate implements ComposeFunction {
    private final PageLoadState state;
    private final Action onRetry;
    private final Modifier modifier;
    private final int changed;
    private final int defaults;
    private final byte kind;

    public StateContentUpdate(PageLoadState state, Action onRetry, Modifier modifier, int changed, int defaults, byte kind) {
        this.state = state;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PlaybackComposables.StateContent(state, onRetry, modifier, (Composer) composer, ParamMask.changedMask(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
