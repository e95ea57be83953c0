/*
 * Stand-in for Compose animation's Animatable<Float> under its short name cs2, as the lazy-list
 * item animation holds one for its visibility: it keeps the current value a and its target b.
 * Nothing runs an animation here, so snapTo is the only way the value moves.
 */
package unnamed;

public final class cs2 {
    public float a;
    public float b;

    public cs2(float initialValue) {
        this.a = initialValue;
        this.b = initialValue;
    }

    /** Jumps to value at once (Animatable.snapTo). */
    public void snapTo(float value) {
        this.a = value;
        this.b = value;
    }
}
