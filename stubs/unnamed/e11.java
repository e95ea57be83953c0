/*
 * Stand-in for Compose foundation's GridCells.Fixed under the short name e11: a columns.
 */
package unnamed;

public final class e11 {
    public final int a;

    public e11(int count) {
        this.a = count;
    }
}
