/*
 * Restart block of PlaybackComposables.PlayerControls: when its scope is invalidated, invoke(composer, _)
 * runs it again with the same arguments (changed | 1 forces the rerun).
 */
package unnamed;

import kotlin.Unit;

public final class PlayerControlsUpdate implements ComposeFunction {
    private final boolean shuffleActive;
    private final ComposeColorDefault rowModifier;
    private final ComposeFunction openMenu;
    private final Transform2 onAction;
    private final int changed;

    public PlayerControlsUpdate(boolean shuffleActive, ComposeColorDefault rowModifier, ComposeFunction openMenu, Transform2 onAction, int changed) {
        this.shuffleActive = shuffleActive;
        this.rowModifier = rowModifier;
        this.openMenu = openMenu;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PlaybackComposables.PlayerControls(shuffleActive, rowModifier, openMenu, onAction, (Composer) composer, ParamMask.changedMask(changed | 1));
        return Unit.INSTANCE;
    }
}
