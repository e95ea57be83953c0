/*
 * Failure handler registered under the KIND_TWELVE context key. It first attaches suppressed
 * exceptions to the failure, then forwards it to whatever handler the registry's context holds
 * under that same key.
 */
package unnamed;

public final class CoroutineExceptionHandlerImpl extends ContextElement implements FailureHandler {
    public final ErrorScope scope;
    public final HandlerRegistry handlers;

    public CoroutineExceptionHandlerImpl(ErrorScope errorScope, HandlerRegistry handlerRegistry) {
        super(DisplayBoundsStrategy.KIND_TWELVE);
        this.scope = errorScope;
        this.handlers = handlerRegistry;
    }

    @Override
    public final void handleException(ExecutionContext executionContext, Throwable th) throws Throwable {
        HandlerRegistry handlerRegistry = this.handlers;
        ThrowableHelpers.addSuppressedExceptions(th, new SuppressedExceptionAction(this.scope, handlerRegistry, (byte) 13));
        FailureHandler failureHandler = (FailureHandler) handlerRegistry.context.get(DisplayBoundsStrategy.KIND_TWELVE);
        // Without a registered handler the failure goes back to the caller, already carrying its
        // suppressed exceptions.
        if (failureHandler == null) {
            throw th;
        }
        failureHandler.handleException(executionContext, th);
    }
}
