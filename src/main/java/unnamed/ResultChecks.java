/*
 * Kotlin's Result check under the name the code uses: a suspend step calls throwOnFailure on the
 * result it was resumed with, which rethrows a failure and lets a value through.
 */
package unnamed;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
