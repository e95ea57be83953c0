/*
 * Shrunk-name holder of Kotlin helpers; F is Kotlin's Result check (throwOnFailure): suspend steps
 * call it on the result they were resumed with.
 */
package unnamed;

public final class h62 {
    private h62() {
    }

    public static void F(Object result) {
        ResultChecks.throwOnFailure(result);
    }
}
