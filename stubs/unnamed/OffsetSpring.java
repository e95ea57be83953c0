/*
 * Stand-in for Compose animation's spring(visibilityThreshold = ...) spec of an Offset: the default
 * spring (damping ratio 1, medium stiffness 1500) with the threshold below which the animation
 * counts as done. Nothing animates here; the values are kept for callers to read.
 */
package unnamed;

public final class OffsetSpring implements AnimationSettings {
    public final float dampingRatio = 1.0f;
    public final float stiffness = 1500.0f;
    public final PackedOffset visibilityThreshold;

    public OffsetSpring(PackedOffset visibilityThreshold) {
        this.visibilityThreshold = visibilityThreshold;
    }
}
