/*
 * Modifier node that routes key events to two optional callbacks: onKeyPreview for the preview
 * pass and onKeyPostPreview for the regular pass.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyAwareView extends ModifierNode implements KeyHandler {
   public Transform2 onKeyPreview;
   public Transform2 onKeyPostPreview;
   
   @Override
   public final boolean onKeyPreview(KeyEvent keyEvent) {
      Transform2 it = this.onKeyPreview;
      // With no callback set, the event is reported as not consumed.
      if (it == null) {
         return false;
      }
      // The raw event is wrapped in a KeyEventInput, and the callback's Boolean result decides
      // whether the event is consumed.
      KeyEventInput androidKeyEvent = new KeyEventInput(keyEvent);
      return (Boolean) it.invoke(androidKeyEvent);
   }
   
   @Override
   public final boolean onKeyEvent(KeyEvent keyEvent) {
      Transform2 it = this.onKeyPostPreview;
      if (it == null) {
         return false;
      }
      KeyEventInput androidKeyEvent = new KeyEventInput(keyEvent);
      return (Boolean) it.invoke(androidKeyEvent);
   }
}
