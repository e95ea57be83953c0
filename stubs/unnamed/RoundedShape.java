/*
 * Stand-in for Compose foundation's RoundedCornerShape with one corner size in dp for all four
 * corners (0 is the plain rectangle). Compared by value, like the runtime's.
 */
package unnamed;

public final class RoundedShape implements ComposeShape, ClipShape {
    public final float cornerDp;

    public RoundedShape(float cornerDp) {
        this.cornerDp = cornerDp;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RoundedShape && ((RoundedShape) other).cornerDp == cornerDp;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(cornerDp);
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(" + cornerDp + ".dp)";
    }
}
