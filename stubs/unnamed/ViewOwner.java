/* Stand-in for Compose UI's AndroidComposeView as a pre-draw listener's owner: the platform view it draws in. */
package unnamed;

import android.view.View;

public class ViewOwner {
    public final View view;

    public ViewOwner(View view) {
        this.view = view;
    }
}
