/*
 * Options for BitmapDownscaler (music artwork): the largest width or height, in pixels, a decoded
 * bitmap may keep.
 */
package unnamed;

public final class DownscaleOptions {
    /** Neither side of a bitmap may exceed this after downscaling. */
    public final int maxDimension;

    public DownscaleOptions(int maxDimension) {
        this.maxDimension = maxDimension;
    }
}
