/* Stand-in for Compose's inline value-class equality (IntSize.equals on packed longs). */
package unnamed;

public final class ValueCheck {
    private ValueCheck() {
    }

    public static boolean same(long a, long b) {
        return a == b;
    }
}
