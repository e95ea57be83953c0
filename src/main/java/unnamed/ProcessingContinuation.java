/*
 * Carries locals and a resume label in mode across suspensions of owner.fetchEpisode. On
 * resumption it stores the result and calls fetchEpisode again with null, false and 0 arguments
 * plus this continuation.
 */
package unnamed;

// Continuation that keeps the state of a suspended fetchEpisode call.
public final class ProcessingContinuation extends Continuation2 {
   public final PlaybackRepository2 owner;
   public Object input;
   public boolean flag;
   public int mode;
   public int index;
   public CueRecord storageConfig;
   public ServerInfo lookupState;
   public ReadyContent readyContent;
   public ProcessingContinuation(PlaybackRepository2 owner, Continuation2 continuation) {
      super(continuation);
      this.owner = owner;
   }
   @Override
   public final Object invokeSuspend(Object result) {
      // Keeps the value the suspended call resumed with.
      this.input = result;
      // The sign bit marks the call as resumed.
      this.mode |= Integer.MIN_VALUE;
      return owner.fetchEpisode(null, null, false, 0, this);
   }
}
