/*
 * Stand-in for Compose foundation's Arrangement.Horizontal: g(density, totalSize, sizes,
 * layoutDirection, outPositions) writes where each child starts (the runtime's arrange); a() is
 * the spacing between children in dp.
 */
package unnamed;

public interface HorizontalArranger {
    default float a() {
        return 0f;
    }

    void g(PixelDensity density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
}
