/*
 * Stand-in for Compose UI's precondition helpers: throwIllegalState throws IllegalStateException.
 */
package unnamed;

public final class PreconditionErrors {
    private PreconditionErrors() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
