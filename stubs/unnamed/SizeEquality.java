/*
 * Stand-in for Compose UI's IntSize.equals over its packed form (width in the high 32 bits, height
 * in the low 32 bits): two sizes are equal when their packed values are.
 */
package unnamed;

public final class SizeEquality {
    private SizeEquality() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
