/*
 * Stand-in for Compose UI's ReusableGraphicsLayerScope as a layer block fills it: the shape, clip,
 * size, layout direction and density, and the outline last made from them. The default shape is a
 * rectangle whose outline bounds are (0, 0, width, height) of the packed size.
 */
package unnamed;

public final class MeasureState {
    public Shape shape = Shape.RECTANGLE;
    public boolean clip;
    public ComposeTextStyle outline;
    /** The layer's size packed as float bits, width << 32 | height. */
    public long size;
    public Object layoutDirection;
    public Object density;

    /** A layer shape: makes its outline for a size. */
    public interface Shape {
        ComposeTextStyle createOutline(long size, Object layoutDirection, Object density);

        Shape RECTANGLE = (size, layoutDirection, density) -> {
            ComposeTextStyle outline = new ComposeTextStyle();
            outline.outlineBounds = new BoxRect(0.0F, 0.0F, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size));
            return outline;
        };
    }
}
