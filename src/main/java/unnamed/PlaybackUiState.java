/*
 * State of QueryStateHolder (the related-items search beside playback): the search query, the two
 * result lists (primary and secondary sources), whether a search is showing, the item whose related
 * titles are listed, those related titles, and whether they are loading. QueryStateHolder replaces
 * it through copyWith; screens read current.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class PlaybackUiState {
    public final String query;
    public final List primaryItems;
    public final List secondaryItems;
    public final boolean searching;
    /** The item whose related titles are listed; null when none is selected. */
    public final PlaybackItem current;
    public final List relatedItems;
    public final boolean loading;

    public PlaybackUiState(String query, List primaryItems, List secondaryItems, boolean searching,
                           PlaybackItem current, List relatedItems, boolean loading) {
        this.query = query;
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.searching = searching;
        this.current = current;
        this.relatedItems = relatedItems;
        this.loading = loading;
    }

    /** The empty state: no query, no results, nothing selected. */
    public PlaybackUiState() {
        this("", Collections.emptyList(), Collections.emptyList(), false, null, Collections.emptyList(), false);
    }

    /**
     * Copies state; a set bit of mask (1 query, 2 primaryItems, 4 secondaryItems, 8 searching,
     * 16 current, 32 relatedItems, 64 loading) keeps the state's own value instead of the argument.
     * Bit 128 stands for no field. Example: mask 159 keeps the first five and replaces the related
     * list and the loading flag.
     */
    public static PlaybackUiState copyWith(PlaybackUiState state, String query, List primaryItems, List secondaryItems,
                                           boolean searching, PlaybackItem current, List relatedItems, boolean loading, int mask) {
        return new PlaybackUiState(
                (mask & 1) != 0 ? state.query : query,
                (mask & 2) != 0 ? state.primaryItems : primaryItems,
                (mask & 4) != 0 ? state.secondaryItems : secondaryItems,
                (mask & 8) != 0 ? state.searching : searching,
                (mask & 16) != 0 ? state.current : current,
                (mask & 32) != 0 ? state.relatedItems : relatedItems,
                (mask & 64) != 0 ? state.loading : loading);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlaybackUiState)) return false;
        PlaybackUiState o = (PlaybackUiState) other;
        return searching == o.searching && loading == o.loading && Objects.equals(query, o.query)
                && Objects.equals(primaryItems, o.primaryItems) && Objects.equals(secondaryItems, o.secondaryItems)
                && Objects.equals(current, o.current) && Objects.equals(relatedItems, o.relatedItems);
    }

    @Override
    public int hashCode() {
        return Objects.hash(query, primaryItems, secondaryItems, searching, current, relatedItems, loading);
    }
}
