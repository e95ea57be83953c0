/*
 * The view that shows rendered subtitle frames over the video; the overlay sets its font scale.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public class SubtitleView extends View {
    public float fontScale = 1.0f;

    public SubtitleView(Context context) {
        super(context);
    }

    public void setFontScale(float scale) {
        if (scale != fontScale) {
            fontScale = scale;
            invalidate();
        }
    }
}
