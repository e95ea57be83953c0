/*
 * A saved music list's holder: its state (a SavedListUiState) and the presenter its rows open
 * entries with.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SavedListHolder {
    public final SavedListPresenter presenter;
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new SavedListUiState());

    public SavedListHolder(SavedListPresenter presenter) {
        this.presenter = presenter;
    }
}
