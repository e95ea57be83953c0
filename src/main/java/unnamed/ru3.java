/*
 * The first frame of an animation run (short name ru3): at that frame's time it starts the run
 * (a kc from the start value and velocity), advances it one frame and keeps it in scopeRef.
 */
package unnamed;

import kotlin.Unit;

public final class ru3 implements Transform2 {
    private final zb1 scopeRef;
    private final Object initialValue;
    private final ic animation;
    private final mc.Vector initialVelocity;
    private final mc state;
    private final float durationScale;
    private final Transform2 block;

    public ru3(zb1 scopeRef, Object initialValue, ic animation, mc.Vector initialVelocity, mc state,
            float durationScale, Transform2 block) {
        this.scopeRef = scopeRef;
        this.initialValue = initialValue;
        this.animation = animation;
        this.initialVelocity = initialVelocity;
        this.state = state;
        this.durationScale = durationScale;
        this.block = block;
    }

    @Override
    public Object invoke(Object frameTime) {
        long time = ((Number) frameTime).longValue();
        kc scope = new kc(initialValue, animation.d(), initialVelocity, time, animation.e(), time,
                new su3(state, (byte) 0));
        PlaybackUtils.updateFrame(scope, time, durationScale, animation, state, block);
        scopeRef.element = scope;
        return Unit.INSTANCE;
    }
}
