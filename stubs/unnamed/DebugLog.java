/* Stand-in for Compose's internal precondition helper: fail throws IllegalStateException with the
 * message. */
package unnamed;

public final class DebugLog {
    private DebugLog() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
