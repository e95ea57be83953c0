/*
 * Icons under the short name ka4 (the stand-in draws none, so each is a named key): c, d (play),
 * h (shuffle) and n (more).
 */
package unnamed;

public final class ka4 {
    public static final ColorKey c = new ColorKey("c");
    public static final ColorKey d = new ColorKey("play");
    public static final ColorKey h = new ColorKey("shuffle");
    public static final ColorKey n = new ColorKey("more");

    private ka4() {
    }
}
