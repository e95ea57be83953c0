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

    // A `when` over a sealed or enum value met none of its branches (callers also write
    // Unreachable.noWhenBranch, Unreachable.fail and Branches.noMatch).
    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    // first()/last() and similar on an empty collection.
    public static void noSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
