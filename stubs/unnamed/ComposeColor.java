/*
 * Stand-in for Compose text's FontWeight as a span style carries it (ro3.c, a cx0, which extends
 * this class); DEFAULT is FontWeight.Normal, the fallback when a style names no weight.
 */
package unnamed;

public abstract class ComposeColor {
    public static final ComposeColor DEFAULT = cx0.d;

    /** The weight, 1..1000 (400 normal, 700 bold). */
    public abstract int weight();
}
