/*
 * Holder of folded precondition checks (Guava/Media3 style). Holds the members its callers use.
 */
package unnamed;

public final class Preconditions {
    private Preconditions() {
    }

    // IllegalArgumentException when the expression is false.
    public static void checkArgument(boolean expression) {
        com.google.common.base.Preconditions.checkArgument(expression);
    }
}
