/*
 * Stand-in for the platform span style (short name ns0): s is the default.
 */
package unnamed;

public final class ns0 {
    public static final ns0 s = new ns0();

    private ns0() {
    }
}
