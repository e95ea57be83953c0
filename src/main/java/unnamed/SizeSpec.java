/*
 * The size an image is requested at, in pixels; Integer.MAX_VALUE in a dimension means the
 * source's own size in that dimension.
 */
package unnamed;

public final class SizeSpec {
    public final int width;
    public final int height;

    public SizeSpec(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SizeSpec && ((SizeSpec) other).width == width && ((SizeSpec) other).height == height;
    }

    @Override
    public int hashCode() {
        return width * 31 + height;
    }

    @Override
    public String toString() {
        return "Size(width=" + width + ", height=" + height + ")";
    }
}
