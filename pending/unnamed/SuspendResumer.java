/*
 * Records each resumed result, sets the top bit of label, then hands itself back to target.resume,
 * which uses those fields to continue.
 */
package unnamed;

public final class SuspendResumer extends Continuation2 {
   public Object result;
   public int label;
   public final SuspendTarget target;

   public SuspendResumer(SuspendTarget target, Continuation2 completion) {
      super(completion);
      this.target = target;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.target.resume(this);
   }
}
