/*
 * Runnable bound to one AspectRatioFrameLayout. Running it clears isPending, so the flag is true
 * only between a caller setting it and the next run.
 */
package unnamed;

import androidx.media3.ui.AspectRatioFrameLayout;

public final class AspectRatioResetTask implements Runnable {
   public final AspectRatioFrameLayout layout;
   public boolean isPending;
   
   public AspectRatioResetTask(AspectRatioFrameLayout view) {
      this.layout = view;
   }
   
   @Override
   public final void run() {
      this.isPending = false;
      // The shrunk copy read a static of the layout here (forcing class init); RESIZE_MODE_FIT is its public one.
      int filterMask = AspectRatioFrameLayout.RESIZE_MODE_FIT;
   }
}
