/*
 * The chart screen's state (short name n92): a is the chart data source, e the chosen period.
 */
package unnamed;

public class n92 {
    public final Object a;
    public final uh2 e;

    public n92(Object a, uh2 e) {
        this.a = a;
        this.e = e;
    }

    /**
     * The compiled copy (MultiStepCoroutine's variant 5 replaces the data source): bit 0 of mask
     * keeps a; the other values belong to fields this stand-in does not hold.
     */
    public static n92 a(n92 s, Object a, Object b, boolean c, boolean d, Object e, Object f, Object g, boolean h, Object i, int mask) {
        return new n92((mask & 1) != 0 ? s.a : a, s.e);
    }
}
