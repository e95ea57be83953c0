/*
 * Lays out children along a vertical axis by writing each child's start offset into outPositions
 * from the child sizes and the total height. A byte mode picks the packing: case 0 packs at the
 * bottom and any other value packs at the top. toString reports the same choice. outPositions must
 * be at least as long as sizes.
 */
package unnamed;

public final class zd implements VerticalArranger {
  public final byte mode;

  public zd() {
    // The only constructor sets mode to 1, so k packs at the top and toString says Top.
    mode = 1;
  }

  @Override
  public final void k(PixelDensity density, int totalSize, int[] sizes, int[] outPositions) {
    int index = 0;
    switch (this.mode) {
      case 0: {
        // packs the children against the bottom edge
        int consumed = 0;
        for (int size : sizes) {
          consumed += size;
        }
        // The first child starts at the leftover space. For example, sizes {10, 20} in 100 give
        // positions 70 and 80. The top branch gives 0 and 10. If the sizes exceed totalSize, the
        // start is negative.
        int position = totalSize - consumed;
        int count = sizes.length;
        int slot = 0;
        while (index < count) {
          int size = sizes[index];
          outPositions[slot] = position;
          position += size;
          index++;
          slot++;
        }
        return;
      }
      default: {
        // packs the children against the top edge
        int count = sizes.length;
        int slot = 0;
        int position = 0;
        while (index < count) {
          int size = sizes[index];
          outPositions[slot] = position;
          position += size;
          index++;
          slot++;
        }
        return;
      }
    }
  }

  @Override
  public final String toString() {
    switch (this.mode) {
      case 0:
        return "Arrangement#Bottom";
      default:
        return "Arrangement#Top";
    }
  }
}
