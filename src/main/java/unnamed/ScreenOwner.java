/*
 * Holder of the screen the music home shows on top of its list (HomeContentBuilder hands it to
 * each section): applyTransition opens a screen state, and screen holds the one shown, null for
 * the home list itself.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ScreenOwner {
    /** The screen state shown now, or null for the home list. */
    public final MutableStateFlow screen = StateFlowKt.MutableStateFlow(null);
    /** What the screen was opened with (the source item), or null. */
    public final MutableStateFlow origin = StateFlowKt.MutableStateFlow(null);

    /** Shows target, opened from origin (null when there is none). */
    public void open(ScreenState target, Object from) {
        origin.setValue(from);
        screen.setValue(target);
    }

    /** Back to the home list. */
    public void close() {
        screen.setValue(null);
        origin.setValue(null);
    }

    /**
     * Default-argument form of open, as the compiled callers reach it: bit 2 of defaults set means
     * from was left out (null).
     */
    public static void applyTransition(ScreenOwner owner, ScreenState target, Object from, int defaults) {
        owner.open(target, (defaults & 2) != 0 ? null : from);
    }
}
