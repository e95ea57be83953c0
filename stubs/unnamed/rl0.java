/*
 * Stand-in for the fling-spline constants Compose foundation's overscroll uses under the short name
 * rl0 (as Android's OverScroller): a is the scroll friction (ViewConfiguration's 0.015), b the
 * deceleration rate ln(0.78) / ln(0.9) and c that rate minus one.
 */
package unnamed;

public final class rl0 {
    public static final float a = 0.015f;
    public static final float b = (float) (Math.log(0.78) / Math.log(0.9));
    public static final float c = b - 1.0f;

    private rl0() {
    }
}
