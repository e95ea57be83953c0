/*
 * Stand-in for the text shadow class (short name qj3): a is the color, b the packed offset, c
 * the blur radius; d is no shadow.
 */
package unnamed;

public final class qj3 {
    public static final qj3 d = new qj3(0L, 0L, 0.0f);

    public final long a;
    public final long b;
    public final float c;

    public qj3(long a, long b, float c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
