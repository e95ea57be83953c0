/*
 * A failed result held as a value (what Kotlin's Result keeps as Result.Failure). failureOf reads
 * the exception out of either this class or Kotlin's own boxed failure (as a continuation's
 * resumeWith receives it), and answers null for a success value.
 */
package unnamed;

public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }

    public static Throwable failureOf(Object result) {
        if (result instanceof ResultFailure) {
            return ((ResultFailure) result).exception;
        }
        if (result instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) result).exception;
        }
        return null;
    }
}
