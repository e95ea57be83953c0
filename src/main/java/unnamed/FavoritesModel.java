/*
 * The favourite songs behind the music browser: state is a FavoritesState flow; toggleFavorites
 * switches the favourites view on or off.
 */
package unnamed;

import java.util.Collections;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class FavoritesModel {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new FavoritesState(false, Collections.emptyList(), Collections.emptyList()));

    public void toggleFavorites() {
        FavoritesState s = (FavoritesState) state.getValue();
        state.setValue(new FavoritesState(!s.active, s.tracks, s.supportedSources));
    }
}
