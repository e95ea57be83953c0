/*
 * Stand-in for Media3 UI's PlayerControlView as its media-route-button callback (MediaSession2's
 * onSuccess) reaches it: controlView is the view's control layout manager, which shows or hides one
 * of its buttons. The served PlayerControlView keeps both private.
 */
package unnamed;

import android.view.View;

public class PlayerViewHolder {
    public final ControlLayout controlView = new ControlLayout();

    public static class ControlLayout {
        // Shows or hides the given button.
        public void updateVisibility(View button, boolean show) {
            button.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
