/*
 * Stand-in for Compose's Stroke draw style: width (s), miter limit (t), cap (u) and join (v), built
 * through the default-argument constructor (bit 1 of defaults: miter left out, 4; bit 2: cap,
 * butt 0; bit 3: join, miter 0).
 */
package unnamed;

public final class StrokeStyle {
    public final float s;
    public final float t;
    public final int u;
    public final int v;

    public StrokeStyle(float width, float miter, int cap, int join, int defaults) {
        this.s = width;
        this.t = (defaults & 2) != 0 ? 4.0F : miter;
        this.u = (defaults & 4) != 0 ? 0 : cap;
        this.v = (defaults & 8) != 0 ? 0 : join;
    }
}
