/*
 * Deferred screen action whose kind byte picks the transition code it applies to the owner for the
 * given state: kind 0 passes 6 and every other kind passes 4; both return the void result.
 */
package unnamed;

import kotlin.Unit;

public final class ScreenActionRunnable implements Action {
    public final byte kind;
    public final ScreenOwner owner;
    public final ScreenState src;

    public ScreenActionRunnable(ScreenOwner screenOwner, ScreenState screenState, byte b) {
        this.kind = b;
        this.owner = screenOwner;
        this.src = screenState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ScreenOwner.applyTransition(this.owner, this.src, null, 6);
                return unit;
            default:
                ScreenOwner.applyTransition(this.owner, this.src, null, 4);
                return unit;
        }
    }
}
