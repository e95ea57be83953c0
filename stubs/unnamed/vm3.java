/*
 * Stand-in for Compose's snapshot functions (SnapshotKt) under the short name vm3. The stand-in
 * keeps one record per state object and one global snapshot, so readable (s), current (f) and
 * writable (w) all give the record itself, and a write notification (l) has no observers to tell.
 * c is the lock writes take.
 */
package unnamed;

public final class vm3 {
    public static final Object c = new Object();
    private static final pm3 GLOBAL = new pm3();

    private vm3() {
    }

    public static Object s(vq3 record, fn3 state) {
        return record;
    }

    public static Object f(vq3 record) {
        return record;
    }

    public static pm3 h() {
        return GLOBAL;
    }

    public static Object w(vq3 record, fn3 state, pm3 snapshot) {
        return record;
    }

    public static void l(pm3 snapshot, fn3 state) {
    }
}
