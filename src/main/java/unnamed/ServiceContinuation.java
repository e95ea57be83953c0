/*
 * Keeps the resumed result and a resume label in mode, then re-enters owner.awaitReady with null
 * arguments and this continuation.
 */
package unnamed;

// Continuation that keeps the state of a suspended awaitReady call.
public final class ServiceContinuation extends Continuation2 {
   public final MusicLibraryRepository owner;
   public int mode;
   public Object input;
   public ServiceContinuation(MusicLibraryRepository owner, Continuation2 continuation) {
      super(continuation);
      this.owner = owner;
   }
   @Override
   public final Object invokeSuspend(Object result) {
      this.input = result;
      // The sign bit marks the call as resumed.
      this.mode |= Integer.MIN_VALUE;
      return owner.awaitReady(null, null, this);
   }
}
