/*
 * What the music browser shows: the library sources by group and the selected one, the sort
 * options and the chosen one, the regions and the chosen one, the genres on offer (null until
 * loaded) and the chosen ones, the poster size, and whether it is loading or has a message.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class BrowseState {
    public final List sourceGroups;
    public final MediaSource selectedSource;
    public final List sortOptions;
    public final SortOption sortOption;
    public final List regions;
    public final Object region;
    public final zz0 genres;
    public final List selectedGenres;
    public final int posterSize;
    public final boolean loading;
    public final String message;

    public BrowseState(List sourceGroups, MediaSource selectedSource, List sortOptions, SortOption sortOption, List regions, Object region, zz0 genres,
            List selectedGenres, int posterSize, boolean loading, String message) {
        this.sourceGroups = sourceGroups;
        this.selectedSource = selectedSource;
        this.sortOptions = sortOptions;
        this.sortOption = sortOption;
        this.regions = regions;
        this.region = region;
        this.genres = genres;
        this.selectedGenres = selectedGenres;
        this.posterSize = posterSize;
        this.loading = loading;
        this.message = message;
    }

    /** Nothing loaded yet: no sources, the default sort ("추가순", by date added), no genres. */
    public BrowseState() {
        this(Collections.emptyList(), null, Collections.singletonList(new SortOption("addedAt", "추가순")), new SortOption("addedAt", "추가순"),
                Collections.emptyList(), null, null, Collections.emptyList(), 0, true, null);
    }
}
