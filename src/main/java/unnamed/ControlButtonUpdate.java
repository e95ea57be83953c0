/*
 * Restart block of PlaybackComposables.ControlButton: when its scope is invalidated, invoke(composer, _)
 * runs it again with the same arguments (changed | 1 forces the rerun).
 */
package unnamed;

import kotlin.Unit;

public final class ControlButtonUpdate implements ComposeFunction {
    private final ColorKey backgroundKey;
    private final String label;
    private final boolean enabled;
    private final Modifier modifier;
    private final Action onClick;
    private final int changed;

    public ControlButtonUpdate(ColorKey backgroundKey, String label, boolean enabled, Modifier modifier, Action onClick, int changed) {
        this.backgroundKey = backgroundKey;
        this.label = label;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PlaybackComposables.ControlButton(backgroundKey, label, enabled, modifier, onClick, (Composer) composer, ParamMask.changedMask(changed | 1));
        return Unit.INSTANCE;
    }
}
