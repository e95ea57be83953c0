/*
 * The library browser's state holder (its option sheets, BrowseSheetContent): state is a
 * BrowseState flow; the select calls choose a source, sort order or region, toggleGenre adds or
 * removes a chosen genre (resetGenres clears them), setPosterSize keeps the poster size the grid
 * uses. stability is the compiler's
 * stability mask for the class (0: stable).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BrowseViewModel {
    public static final int stability = 0;

    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new BrowseState());

    private BrowseState current() {
        return (BrowseState) state.getValue();
    }

    public void toggleGenre(String genre) {
        BrowseState s = current();
        List genres = new ArrayList(s.selectedGenres);
        if (!genres.remove(genre)) {
            genres.add(genre);
        }
        state.setValue(new BrowseState(s.sourceGroups, s.selectedSource, s.sortOptions, s.sortOption, s.regions, s.region, s.genres, genres, s.posterSize, s.loading, s.message));
    }

    /** Lists from the chosen source (the sheet closes separately). */
    public void selectSource(MediaSource source) {
        BrowseState s = current();
        state.setValue(new BrowseState(s.sourceGroups, source, s.sortOptions, s.sortOption, s.regions, s.region, s.genres, s.selectedGenres, s.posterSize, s.loading, s.message));
    }

    public void selectSort(SortOption option) {
        BrowseState s = current();
        state.setValue(new BrowseState(s.sourceGroups, s.selectedSource, s.sortOptions, option, s.regions, s.region, s.genres, s.selectedGenres, s.posterSize, s.loading, s.message));
    }

    public void selectRegion(Object region) {
        BrowseState s = current();
        state.setValue(new BrowseState(s.sourceGroups, s.selectedSource, s.sortOptions, s.sortOption, s.regions, region, s.genres, s.selectedGenres, s.posterSize, s.loading, s.message));
    }

    /** Clears the chosen genres. */
    public void resetGenres() {
        BrowseState s = current();
        state.setValue(new BrowseState(s.sourceGroups, s.selectedSource, s.sortOptions, s.sortOption, s.regions, s.region, s.genres, new ArrayList(), s.posterSize, s.loading, s.message));
    }

    public void setPosterSize(int size) {
        BrowseState s = current();
        state.setValue(new BrowseState(s.sourceGroups, s.selectedSource, s.sortOptions, s.sortOption, s.regions, s.region, s.genres, s.selectedGenres, size, s.loading, s.message));
    }
}
