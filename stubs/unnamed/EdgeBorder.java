/*
 * Stand-in for TV Material's Border (a surface's border in one state): a stroke drawn along a shape
 * (the other callers named it SurfaceBorder, TileBorder and BorderSpec). NONE is Border.None, no
 * border at all. Nothing is drawn; surfaces keep it so that it can be read back.
 */
package unnamed;

public final class EdgeBorder {
    /** Border.None: a zero-width transparent stroke. */
    public static final EdgeBorder NONE = new EdgeBorder(new BorderStroke(0f, ColorUtils.TRANSPARENT), Shapes.rectangle);

    public final BorderStroke border;
    public final Object shape;

    public EdgeBorder(BorderStroke border, Object shape) {
        this.border = border;
        this.shape = shape;
    }

    @Override
    public String toString() {
        return "Border(border=" + border + ", shape=" + shape + ")";
    }
}
