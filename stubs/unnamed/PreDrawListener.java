/* Stand-in for a ViewTreeObserver.OnPreDrawListener that Compose UI adds and later removes: it lets each draw go ahead. */
package unnamed;

import android.view.ViewTreeObserver;

public class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    @Override
    public boolean onPreDraw() {
        return true;
    }
}
