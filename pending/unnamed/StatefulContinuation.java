/*
 * Continuation object for MediaPlayerHolder.prepare. invokeSuspend records the resumed result and
 * calls prepare again with null, 0 and this object. The label and the saved position, MIME type,
 * stream and response fields are per-call state carried on this object.
 */
package unnamed;

public final class StatefulContinuation extends Continuation2 {
   public Object result;
   public int label;
   public final MediaPlayerHolder holder;
   public long savedPosition;
   public String mimeType;
   public CueRecord outputStream;
   public ServerInfo response;
   
   public StatefulContinuation(MediaPlayerHolder holder, Continuation2 parent) {
      super(parent);
      this.holder = holder;
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the continuation as being resumed
      label |= -2147483648;
      return this.holder.prepare(null, 0L, this);
   }
}
