/*
 * Stand-in for Compose UI's Dp in its boxed form (the value class's box, as a composition local
 * holds it): a length in density-independent pixels, in field a.
 */
package unnamed;

public class fi0 {
    /** The length in dp. */
    public final float a;

    public fi0(float a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof fi0 && Float.compare(a, ((fi0) other).a) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }

    @Override
    public String toString() {
        return a + ".dp";
    }
}
