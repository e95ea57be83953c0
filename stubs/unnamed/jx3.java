/*
 * Stand-in for the text decoration class (short name jx3): a is the mask (0 none, 1 underline,
 * 2 line-through); b is none.
 */
package unnamed;

public final class jx3 {
    public static final jx3 b = new jx3(0);

    public final int a;

    public jx3(int a) {
        this.a = a;
    }
}
