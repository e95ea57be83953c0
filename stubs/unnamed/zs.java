/*
 * Stand-in for Compose's CanvasDrawScope: its draw context (b) and the size drawn into (a0, packed
 * as two float bit patterns, width high).
 */
package unnamed;

public class zs {
    public final nd b = new nd();

    public long a0() {
        return b.B();
    }
}
