/*
 * Stand-in for the line break setting holder (short name vp1): b is the simple (default) line
 * break.
 */
package unnamed;

public final class vp1 {
    public static final int b = 1;

    private vp1() {
    }
}
