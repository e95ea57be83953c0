/*
 * Stand-in for the equality helper of a long-backed value class (the runtime's equals-impl0):
 * two packed values are equal when their longs are.
 */
package unnamed;

public final class LongUtils {
    private LongUtils() {
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }
}
