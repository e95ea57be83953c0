/*
 * Holder of folded state-check throw helpers. Holds the members its callers use.
 */
package unnamed;

public final class StateChecks {
    private StateChecks() {
    }

    // Reached only from a state switch's impossible branch (Media3's Assertions/IllegalStateException).
    public static void failInvalidState() {
        throw new IllegalStateException();
    }
}
