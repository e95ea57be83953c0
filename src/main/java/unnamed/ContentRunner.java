/*
 * Recomposition callback for a playback item and an action. Kind 0 calls ComposeNodeApplier.a and
 * any other kind calls Equality.a; both get ParamMask.p(1) as flags.
 */
package unnamed;

public final class ContentRunner implements ComposeFunction {
   public final byte kind;
   public final PlaybackItem item;
   public final Action action;

   public ContentRunner(PlaybackItem item, Action action, int dummy, byte kind) {
      this.kind = kind;
      this.item = item;
      this.action = action;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      byte kind = this.kind;
      kotlin.Unit done = bi4.a;
      Action binding = this.action;
      PlaybackItem anchor = this.item;
      Composer composerImpl = (Composer) composer;
      ((Integer) changed).getClass();
      switch (kind) {
         case 0:
            ComposeNodeApplier.a(anchor, binding, composerImpl, ParamMask.p(1));
            return done;
         default:
            Equality.a(anchor, binding, composerImpl, ParamMask.p(1));
            return done;
      }
   }
}
