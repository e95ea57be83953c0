/*
 * Contract for a cancellable job with a result: awaiting, starting, cancelling, attaching
 * children, and registering completion or cancellation handlers, each of which returns a jh0.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface DeferredJob extends ModifierBase {
   Object await(Continuation2 continuation);

   jh0 invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, MultiFunction handler);

   void cancel(CancellationException cause);

   boolean isCompleted();

   qv attachChild(CancellableJob child);

   CancellationException getCancellationException();

   boolean start();

   jh0 invokeOnCancel(Transform2 handler);
}
