/*
 * Stand-in for Compose foundation's BorderStroke: a border's width in dp and its colour (a packed
 * long, as ColorUtils packs colours). Nothing is drawn; borders keep it so that it can be read back.
 * CommonUtils.stroke(color, width) makes one.
 */
package unnamed;

public final class BorderStroke {
    public final float width;
    public final long color;

    public BorderStroke(float width, long color) {
        this.width = width;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BorderStroke && ((BorderStroke) other).width == width
                && ((BorderStroke) other).color == color;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(width) * 31 + Long.hashCode(color);
    }

    @Override
    public String toString() {
        return "BorderStroke(width=" + DpUtils.format(width) + ", color=" + ColorUtils.describe(color) + ")";
    }
}
