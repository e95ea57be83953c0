/* Stand-in for a pooling-container listener entry (AndroidX's PoolingContainerListener): the view
 * whose composition it releases when the pool drops the view. */
package unnamed;

import android.view.View;

public final class ViewRef {
    public final View view;

    public ViewRef(View view) {
        this.view = view;
    }
}
