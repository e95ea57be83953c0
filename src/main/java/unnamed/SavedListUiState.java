/*
 * UI state of a saved music list (saved albums or artists) as its rows read it: the entries, and
 * whether loading them finished or failed.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SavedListUiState {
    public final List items;
    public final boolean loaded;
    /** True when loading failed; the rows then take no focus. */
    public final boolean loadFailed;

    public SavedListUiState(List items, boolean loaded, boolean loadFailed) {
        this.items = items;
        this.loaded = loaded;
        this.loadFailed = loadFailed;
    }

    public SavedListUiState() {
        this(Collections.emptyList(), false, false);
    }
}
