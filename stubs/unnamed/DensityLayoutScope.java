/*
 * Stand-in for Compose UI's density-and-direction scope as DisplayBoundsStrategy serves it: a
 * density (read as getAlignment) and a layout direction.
 */
package unnamed;

public interface DensityLayoutScope {
    PixelDensity getAlignment();

    LayoutDirection getLayoutDirection();
}
