/* Stand-in for Compose UI's IntRect under its short compiled name: left, top, right and bottom in pixels. */
package unnamed;

public class od1 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public od1(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
