/*
 * Stand-in for Compose's DrawContext: the size being drawn (B reads it, X sets it), the canvas
 * (s; l saves and i restores the transform) and the transform (b, an ix1). It draws nothing.
 */
package unnamed;

public class nd {
    /** The canvas save/restore pair of the draw context. */
    public static class Canvas {
        public int saveCount;

        public void l() {
            saveCount++;
        }

        public void i() {
            if (saveCount > 0) saveCount--;
        }
    }

    public long size;
    public final Canvas canvas = new Canvas();
    public Object b = new ix1((byte) 0, false);

    public long B() {
        return size;
    }

    public void X(long size) {
        this.size = size;
    }

    public Canvas s() {
        return canvas;
    }
}
