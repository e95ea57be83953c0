/*
 * Stand-in for Compose animation's FloatSpringSpec: a spring with a damping ratio and a
 * stiffness. Nothing animates here; the values are kept for callers to read.
 */
package unnamed;

public final class SpringSettings implements AnimationSettings {
    public final float dampingRatio;
    public final float stiffness;

    public SpringSettings(float dampingRatio, float stiffness) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
    }
}
