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

    // Kotlin's error(message): an IllegalStateException with that message (state machines use it
    // for "call to 'resume' before 'invoke' with coroutine").
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
