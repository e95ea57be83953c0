/*
 * Stand-in for the font family holder (short name gv3): a is the default family.
 */
package unnamed;

public final class gv3 {
    public static final gv3 a = new gv3();

    private gv3() {
    }
}
