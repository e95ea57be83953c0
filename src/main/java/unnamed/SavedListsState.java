/* The music home's saved albums and artists as a state flow (MusicUtils.MusicTopSection collects flow). */
package unnamed;

import java.util.Collections;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SavedListsState {
    public final MutableStateFlow<MusicSavedLists> flow = StateFlowKt.MutableStateFlow(new MusicSavedLists(Collections.emptyList(), false, false));
}
