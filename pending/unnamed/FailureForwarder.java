/*
 * Job completion handler that passes the completion cause, which may be null, to the stored
 * callback. getOnCancelling returns false, so the handler is not attached to the cancelling phase.
 */
package unnamed;

public final class FailureForwarder extends JobNode {
   public final AttributeResolver $completion;
   
   public FailureForwarder(AttributeResolver fn) {
      this.$completion = fn;
   }
   
   @Override
   public final void invoke(Throwable cause) {
      this.$completion.invoke(cause);
   }
   
   @Override
   public final boolean getOnCancelling() {
      return false;
   }
}
