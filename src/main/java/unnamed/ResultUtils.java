/*
 * Kotlin's Result.exceptionOrNull for a result held as a plain value (see ResultFailure).
 */
package unnamed;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return ResultFailure.failureOf(result);
    }
}
