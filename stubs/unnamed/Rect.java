/* Stand-in for Compose UI's IntRect as the scroll-capture search names it (same as od1). */
package unnamed;

public final class Rect extends od1 {
    public Rect(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }
}
