/*
 * Stand-in for kotlin.Result's Failure box: a caught throwable standing where a result was expected.
 */
package unnamed;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
