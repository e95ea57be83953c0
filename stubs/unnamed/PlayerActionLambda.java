/*
 * The play and shuffle buttons' actions of PlaybackComposables.PlayerControls: onAction gets
 * whether to shuffle (kind 11 play in order, kind 10 shuffle).
 */
package unnamed;

import kotlin.Unit;

public final class PlayerActionLambda implements Action {
    public final Transform2 onAction;
    public final byte kind;

    public PlayerActionLambda(Transform2 onAction, byte kind) {
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onAction.invoke(kind == 10);
        return Unit.INSTANCE;
    }
}
