/*
 * Stand-in for the Compose runtime's throwable helpers: attachComposeStackTrace (adds, once, a
 * diagnostic suppressed exception saying where in the composition a failure came from) and a
 * rethrow that lets Java hand on any Throwable unchanged.
 */
package unnamed;

public final class ThrowableHelpers {
    private ThrowableHelpers() {
    }

    /** The suppressed exception that carries the composition's description (no stack of its own). */
    public static final class ComposeTraceException extends RuntimeException {
        public ComposeTraceException(String description) {
            super("Composition: " + description, null, false, false);
        }
    }

    /** Adds trace.invoke() (a Throwable) as suppressed, unless a trace is attached already. */
    public static Throwable addSuppressedExceptions(Throwable throwable, Action trace) {
        for (Throwable suppressed : throwable.getSuppressed()) {
            if (suppressed instanceof ComposeTraceException) {
                return throwable;
            }
        }
        Object diagnostic = trace.invoke();
        if (diagnostic instanceof Throwable && diagnostic != throwable) {
            throwable.addSuppressed((Throwable) diagnostic);
        }
        return throwable;
    }

    /** Throws throwable as it is (checked or not); callers write throw sneakyThrow(t). */
    public static RuntimeException sneakyThrow(Throwable throwable) {
        ThrowableHelpers.<RuntimeException>throwAs(throwable);
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwAs(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
