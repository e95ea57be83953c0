/*
 * Stand-in for Compose runtime's ComposerKt holder under its compiled name: e is the object key of
 * composition-reference groups (group key 206), b(message) reports an internal runtime error.
 */
package unnamed;

public final class e20 {
    /** The runtime's reference key object (OpaqueKey("reference")). */
    public static final Object e = new Object();

    private e20() {
    }

    /** composeImmediateRuntimeError: throws at once. */
    public static void b(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
