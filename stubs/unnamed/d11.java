/*
 * Stand-in for Compose foundation's GridCells.Adaptive under the short name d11: as many columns as
 * fit, each at least a dp wide. Nothing is measured here.
 */
package unnamed;

public final class d11 {
    public final float a;

    public d11(float minSize) {
        this.a = minSize;
    }
}
