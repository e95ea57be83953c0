/*
 * Stand-in for Compose foundation's Arrangement.Vertical: k(density, totalSize, sizes,
 * outPositions) writes where each child starts (the runtime's arrange).
 */
package unnamed;

public interface VerticalArranger {
    /** The spacing between children, in dp (the runtime's spacing). */
    default float a() {
        return 0f;
    }

    void k(PixelDensity density, int totalSize, int[] sizes, int[] outPositions);
}
