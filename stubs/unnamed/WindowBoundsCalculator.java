/*
 * Stand-in for the window library's bounds calculator contract: the visible window bounds of an
 * activity and the display density of a context. DisplayBoundsStrategy implements it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;

public interface WindowBoundsCalculator {
    Rect getVisibleBounds(Activity activity);

    float getDensity(Context context);
}
