/*
 * Stand-in for Compose's ContentDrawScope: the canvas draw scope it draws with (a) and a() to draw
 * the node's own content first, which runs the content callback when one is set.
 */
package unnamed;

public class bj1 {
    public final zs a = new zs();
    public Runnable content;

    public void a() {
        if (content != null) content.run();
    }
}
