/*
 * Continuation object for SessionOwner.fetch. invokeSuspend stores the resumed result and calls
 * fetch again with null and this object, whose label is state carried between calls.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends Continuation2 {
   public Object result;
   public int label;
   public final SessionOwner owner;
   
   public SuspendContinuation(SessionOwner owner, Continuation state) {
      super(state);
      this.owner = owner;
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the continuation as being resumed
      label |= -2147483648;
      return this.owner.fetch(null, this);
   }
}
