/*
 * A song-radio answer that is ready: the similar tracks found (MusicTopEntry rows, one per
 * track), which MusicSearchViewModel.findSimilarSongs turns into a play queue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LoadedState implements LoadState {
    public final ArrayList items;

    public LoadedState(List items) {
        this.items = new ArrayList(items);
    }
}
