/*
 * A later frame of an animation run (short name tu3): advances the run in scopeRef to that
 * frame's time.
 */
package unnamed;

import kotlin.Unit;

public final class tu3 implements Transform2 {
    private final zb1 scopeRef;
    private final float durationScale;
    private final ic animation;
    private final mc state;
    private final Transform2 block;

    public tu3(zb1 scopeRef, float durationScale, ic animation, mc state, Transform2 block) {
        this.scopeRef = scopeRef;
        this.durationScale = durationScale;
        this.animation = animation;
        this.state = state;
        this.block = block;
    }

    @Override
    public Object invoke(Object frameTime) {
        PlaybackUtils.updateFrame((kc) scopeRef.element, ((Number) frameTime).longValue(), durationScale, animation,
                state, block);
        return Unit.INSTANCE;
    }
}
