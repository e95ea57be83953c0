/*
 * Stand-in for the text geometric transform (short name ty3): a is the x scale, b the skew; c
 * is none (scale 1, skew 0).
 */
package unnamed;

public final class ty3 {
    public static final ty3 c = new ty3(1.0f, 0.0f);

    public final float a;
    public final float b;

    public ty3(float a, float b) {
        this.a = a;
        this.b = b;
    }
}
