/*
 * Stand-in for Compose animation's Easing (short name ml0): a(fraction) maps the elapsed fraction
 * 0..1 of an animation to its progress fraction.
 */
package unnamed;

public interface ml0 {
    float a(float fraction);
}
