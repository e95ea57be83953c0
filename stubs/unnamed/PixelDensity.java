/*
 * Stand-in for Compose UI's Density: pixels per dp and the font scale, with the dp-to-pixel
 * conversion callers use. The compiled code also named it FloatHolder (DensityImpl); it names
 * this interface now.
 */
package unnamed;

public interface PixelDensity extends ScreenDensity {
    float getDensity();

    float getFontScale();

    /** getDensity() under its shrunk name b. */
    default float b() {
        return getDensity();
    }

    /** Dp.toPx(): dp times density. */
    default float toPixels(float dp) {
        return dp * getDensity();
    }

    /** Dp.roundToPx(): the pixel count, rounded. */
    default int roundToPx(float dp) {
        return Math.round(toPixels(dp));
    }
}
