/*
 * Applies a stored keep-screen-on flag to a view when run, turning keep-awake on or off.
 */
package unnamed;

import android.view.View;

public final class ScreenKeepOnAction implements ScreenAction {
    public final View view;
    public final boolean keepOn;

    public ScreenKeepOnAction(View view, boolean z) {
        this.view = view;
        this.keepOn = z;
    }

    @Override
    public final void apply() {
        this.view.setKeepScreenOn(this.keepOn);
    }
}
