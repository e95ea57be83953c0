/*
 * Opens a saved music entry (an album or artist, com.talbenex.core.music.MusicSaved) picked from a
 * saved list: open records it as the entry to show, and the screen reads opened.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SavedListPresenter implements RequestDispatcher {
    /** The saved entry picked last, or null. */
    public final MutableStateFlow opened = StateFlowKt.MutableStateFlow(null);

    public void open(RequestData saved) {
        opened.setValue(saved);
    }

    /** Picking a row (ControlActionHandler kind 17) opens it. */
    @Override
    public void dispatch(RequestData item) {
        open(item);
    }
}
