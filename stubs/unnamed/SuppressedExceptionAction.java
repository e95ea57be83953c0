/*
 * Builds the diagnostic a failing composition coroutine carries (kind 13): a
 * ThrowableHelpers.ComposeTraceException describing where, in the composition, it was launched.
 */
package unnamed;

public final class SuppressedExceptionAction implements Action {
    public final ErrorScope scope;
    public final HandlerRegistry registry;
    public final byte kind;

    public SuppressedExceptionAction(ErrorScope scope, HandlerRegistry registry, byte kind) {
        this.scope = scope;
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ThrowableHelpers.ComposeTraceException(scope != null ? scope.describe() : "composition");
    }
}
