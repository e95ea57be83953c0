/*
 * Failure handler registered under the KIND_TWELVE context key. It first attaches suppressed
 * exceptions to the failure, then forwards it to whatever handler the registry's context holds
 * under that same key. (KIND_TWELVE is kotlinx's CoroutineExceptionHandler.Key; the element and
 * handler types are kotlin's AbstractCoroutineContextElement and kotlinx's CoroutineExceptionHandler.)
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineExceptionHandlerImpl extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ErrorScope scope;
    public final HandlerRegistry handlers;

    public CoroutineExceptionHandlerImpl(ErrorScope errorScope, HandlerRegistry handlerRegistry) {
        super(CoroutineExceptionHandler.Key);
        this.scope = errorScope;
        this.handlers = handlerRegistry;
    }

    @Override
    public final void handleException(CoroutineContext executionContext, Throwable th) {
        HandlerRegistry handlerRegistry = this.handlers;
        ThrowableHelpers.addSuppressedExceptions(th, new SuppressedExceptionAction(this.scope, handlerRegistry, (byte) 13));
        CoroutineExceptionHandler failureHandler = (CoroutineExceptionHandler) handlerRegistry.context.get(CoroutineExceptionHandler.Key);
        // Without a registered handler the failure goes back to the caller, already carrying its
        // suppressed exceptions.
        if (failureHandler == null) {
            throw ThrowableHelpers.sneakyThrow(th);
        }
        failureHandler.handleException(executionContext, th);
    }
}
