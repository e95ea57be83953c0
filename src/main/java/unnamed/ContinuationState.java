/*
 * Holds the suspended state of MediaPlayerHolder.withLock: the mutex, the last result and the
 * label. q records the result, sets the high bit of label, then calls withLock again with this
 * same object.
 */
package unnamed;

public final class ContinuationState extends Continuation2 {
   public final MediaPlayerHolder owner;
   public mj2 mutex;
   public Object result;
   public int label;

   public ContinuationState(MediaPlayerHolder owner, Continuation2 continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object q(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return this.owner.withLock(this);
   }
}
