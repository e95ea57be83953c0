/*
 * Stand-in for the text indent (short name uy3): a the first line's indent and b the other lines'
 * (packed text units); c is no indent.
 */
package unnamed;

public final class uy3 {
    public static final uy3 c = new uy3(ComposeTextStyle.sp(0f), ComposeTextStyle.sp(0f));

    public final long a;
    public final long b;

    private uy3(long a, long b) {
        this.a = a;
        this.b = b;
    }
}
