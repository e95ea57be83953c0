/* Stand-in for Compose UI's IntRect as the outline code rounds to it (the same fields as od1). */
package unnamed;

public final class IntBox extends od1 {
    public IntBox(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }
}
