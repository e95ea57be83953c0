/*
 * Stand-in for the text indent (short name uy3): c is no indent.
 */
package unnamed;

public final class uy3 {
    public static final uy3 c = new uy3();

    private uy3() {
    }
}
