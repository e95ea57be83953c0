/*
 * Another name the code uses for Kotlin's Result check (see ResultChecks).
 */
package unnamed;

public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object result) {
        ResultChecks.throwOnFailure(result);
    }
}
