/*
 * Resumes its completion step: apply runs VorbisUtil.throwIfFailed on the incoming result first,
 * then returns that same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

// Suspend step that rethrows a failed result and otherwise returns it unchanged.
public final class RequireNonNullFunction extends SuspendBase {
   public RequireNonNullFunction(Continuation completion) {
      super(completion);
   }
   @Override
   public final Object apply(Object result) {
      VorbisUtil.throwIfFailed(result);
      return result;
   }
}
