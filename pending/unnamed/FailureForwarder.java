/*
 * Job completion handler that passes the completion cause, which may be null, to the stored
 * callback. shouldHandleCancel returns false, so the handler is not attached to the cancelling phase.
 */
package unnamed;

public final class FailureForwarder extends JobNode {
   public final Transform2 $completion;
   
   public FailureForwarder(Transform2 fn) {
      this.$completion = fn;
   }
   
   @Override
   public final void handleException(Throwable cause) {
      this.$completion.invoke(cause);
   }
   
   @Override
   public final boolean shouldHandleCancel() {
      return false;
   }
}
