/* Stand-in for Compose UI's AbstractComposeView: a plain view that hosts a composition (nothing is
 * drawn here). */
package unnamed;

import android.content.Context;
import android.view.View;

public class ComposeViewHost extends View {
    public ComposeViewHost(Context context) {
        super(context);
    }
}
