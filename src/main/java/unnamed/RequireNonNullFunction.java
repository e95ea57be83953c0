/*
 * Resumes its completion step: invokeSuspend runs VorbisUtil.throwIfFailed on the incoming result first,
 * then returns that same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

// Suspend step that rethrows a failed result and otherwise returns it unchanged.
public final class RequireNonNullFunction extends Continuation2 {
   public RequireNonNullFunction(Continuation completion) {
      super(completion);
   }
   @Override
   public final Object invokeSuspend(Object result) {
      VorbisUtil.throwIfFailed(result);
      return result;
   }
}
