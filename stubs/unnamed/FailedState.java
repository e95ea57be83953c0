/*
 * Stand-in for kotlinx.coroutines' CompletedExceptionally: the final state of a job that failed,
 * holding the failure (cause).
 */
package unnamed;

public class FailedState {
    public final Throwable cause;

    public FailedState(Throwable cause) {
        this.cause = cause;
    }
}
