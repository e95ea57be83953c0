/*
 * Why a handed-over resource is being closed (the cause argument of an onCancellation callback such
 * as MusicUiLambda kind 18, which does not read it).
 */
package unnamed;

public final class CloseReason {
    public final Throwable cause;

    public CloseReason(Throwable cause) {
        this.cause = cause;
    }
}
