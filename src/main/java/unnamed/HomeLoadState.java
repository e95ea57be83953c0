/*
 * The music home's ready load states (MusicHomeState; HomeContentBuilder compares with Ready):
 * Ready for a loaded list (the views, the new albums), and a loaded chart section (weekly or
 * monthly top 200) carrying its entries. Loading and Failed are LoadState's own.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class HomeLoadState implements LoadState {
    public static final HomeLoadState Ready = new HomeLoadState(Collections.emptyList());

    /** The chart's entries (MusicTopEntry, by rank); empty for Ready. */
    public final List entries;

    public HomeLoadState(List entries) {
        this.entries = entries;
    }

    @Override
    public String toString() {
        return this == Ready ? "Ready" : "Chart(" + entries.size() + ")";
    }
}
