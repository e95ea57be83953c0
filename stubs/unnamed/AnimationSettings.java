/*
 * Stand-in for Compose animation's FloatAnimationSpec as FixedRateProvider returns it.
 */
package unnamed;

public interface AnimationSettings extends ItemCurve {
}
