/*
 * Stand-in for Compose animation's Animatable(initialValue, typeConverter, visibilityThreshold,
 * label) as ComposeSlotLambda case 3 makes one for an offset: handle holds the value now, and
 * animateTo jumps there at once (nothing is drawn, so no frames are run).
 */
package unnamed;

public final class OffsetAnimatable {
    public final AnimationHandle handle;
    public final ValueConverter converter;
    public final Object threshold;

    /** mask is the compiler's default mask of the original call (8: no label). */
    public OffsetAnimatable(Object initialValue, ValueConverter converter, Object threshold, int mask) {
        this.handle = new AnimationHandle(initialValue);
        this.converter = converter;
        this.threshold = threshold;
    }

    /** Moves to target (Animatable.snapTo / animateTo without frames). */
    public void animateTo(Object target) {
        handle.value = target;
    }
}
