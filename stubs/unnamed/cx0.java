/*
 * Stand-in for the font weight class (short name cx0): a is the weight (100..900); the
 * static fields are the named weights the screens use (d normal, h medium, p semi-bold, q bold).
 */
package unnamed;

public final class cx0 extends ComposeColor {
    public static final cx0 d = new cx0(400);
    public static final cx0 h = new cx0(500);
    public static final cx0 p = new cx0(600);
    public static final cx0 q = new cx0(700);

    public final int a;

    public cx0(int a) {
        this.a = a;
    }

    @Override
    public int weight() {
        return a;
    }
}
