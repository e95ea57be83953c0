/*
 * Content lambdas of the player overlays, an (AnimatedVisibilityScope, Composer, changed)
 * function (kind 6: the seek overlay). The stand-in UI draws nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class OverlayLambda implements Function3<Object, Object, Object, Object> {
    public final Object subtitleController;
    public final Object playerState;
    public final SeekController seekController;
    public final byte kind;

    public OverlayLambda(Object subtitleController, Object playerState, SeekController seekController, byte kind) {
        this.subtitleController = subtitleController;
        this.playerState = playerState;
        this.seekController = seekController;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
