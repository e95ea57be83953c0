/*
 * Kotlin's error helpers (error(), require failures, TODO) under the name the code uses: each throws.
 */
package unnamed;

public final class Failures {
    private Failures() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    // Reached only where the compiled code proved a branch impossible.
    public static void unreachable() {
        throw new IllegalStateException("unreachable");
    }

    // A function declared to return Nothing returned normally.
    public static void nothingReturned() {
        throw new IllegalStateException("a function returning Nothing returned");
    }
}
