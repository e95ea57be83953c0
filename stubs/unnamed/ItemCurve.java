/*
 * Stand-in for Compose animation's FloatAnimationSpec as the per-index animations of a
 * vectorized spec hand it out (ItemSource.get); AnimationSettings and SpringSettings refine it.
 */
package unnamed;

public interface ItemCurve {
}
