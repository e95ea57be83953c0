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

    // NullPointerException naming the value (given first) when it is null.
    public static <T> T checkNotNull(String name, T value) {
        return com.google.common.base.Preconditions.checkNotNull(value, name);
    }

    // IllegalStateException with the message (Kotlin's check/error).
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    // Kotlin's Result.throwOnFailure on a coroutine's resumed value: rethrows a failure's exception.
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
