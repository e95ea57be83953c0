/*
 * Stand-in for an animated value as an offset lambda reads it (the State<Float> an
 * animate*AsState or a transition gives): currentValue() is the value now. Nothing animates here;
 * an implementation answers its target at once.
 */
package unnamed;

public interface AnimatedValue {
    Object currentValue();

    /** Animatable.animateTo(target, spec) as TimedActionLambda calls it: no frames run, so the value snaps to target. */
    static Object animateTo(AnimatedValue animated, Object target, Object spec) {
        animated.snapTo(target);
        return kotlin.Unit.INSTANCE;
    }

    /** Jumps to target; values that cannot be moved ignore it. */
    default void snapTo(Object target) {
    }
}
