/*
 * State of the music library screen (LibraryViewModel): the back stack of opened routes, the open
 * saved list, whether search or the top chart is showing, the key of the current load, the listed
 * items with their total count, and a route waiting to be opened. LibraryScreen keys the screen
 * from it ("home", "search", "top", "saved", or the top route).
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class LibraryUiState {
    public final List backStack;
    /** The saved list being shown; null when none. */
    public final AlbumInfo savedList;
    /** The items selected in the list, or null while nothing is being selected (the selection header reads it). */
    public SelectionInfo selection;
    public final boolean searching;
    public final boolean showingTop;
    public final String loadKey;
    public final List items;
    public final long total;
    public final boolean loading;
    /** A route to open once the screen is up; null when none. */
    public final String pendingRoute;

    public LibraryUiState(List backStack, Object savedList, boolean searching, boolean showingTop, String loadKey,
                          List items, long total, boolean loading, String pendingRoute) {
        this.backStack = backStack;
        this.savedList = (AlbumInfo) savedList;
        this.searching = searching;
        this.showingTop = showingTop;
        this.loadKey = loadKey;
        this.items = items;
        this.total = total;
        this.loading = loading;
        this.pendingRoute = pendingRoute;
    }

    /** The home state: nothing opened, nothing listed. */
    public LibraryUiState() {
        this(Collections.emptyList(), null, false, false, null, Collections.emptyList(), 0L, false, null);
    }

    /** The route on top of the back stack; null at the library's root. */
    public final Route currentRoute() {
        return backStack.isEmpty() ? null : (Route) backStack.get(backStack.size() - 1);
    }

    /**
     * Copies state; a set bit of mask (1 backStack, 2 savedList, 4 searching, 8 showingTop,
     * 16 loadKey, 32 items, 64 total, 128 loading, 256 pendingRoute) keeps the state's own value;
     * a null total keeps it too. Example: mask 507 sets searching only.
     */
    public static LibraryUiState copy(LibraryUiState state, List backStack, Object savedList, boolean searching,
                                      boolean showingTop, String loadKey, List items, Long total, boolean loading,
                                      String pendingRoute, int mask) {
        return new LibraryUiState(
                (mask & 1) != 0 ? state.backStack : backStack,
                (mask & 2) != 0 ? state.savedList : savedList,
                (mask & 4) != 0 ? state.searching : searching,
                (mask & 8) != 0 ? state.showingTop : showingTop,
                (mask & 16) != 0 ? state.loadKey : loadKey,
                (mask & 32) != 0 ? state.items : items,
                (mask & 64) != 0 || total == null ? state.total : total,
                (mask & 128) != 0 ? state.loading : loading,
                (mask & 256) != 0 ? state.pendingRoute : pendingRoute);
    }

    /**
     * The loaders' form: writes a loaded page, its items and their total, and keeps every other
     * field (the leading and trailing arguments stand for fields these callers never set; their
     * mask bits are always set).
     */
    public static LibraryUiState copyWithDefaults(LibraryUiState state, Object unused0, Object unused1, Object unused2,
                                                  Object unused3, Object unused4, List items, long total,
                                                  Object unused7, Object unused8, int mask) {
        return new LibraryUiState(state.backStack, state.savedList, state.searching, state.showingTop, state.loadKey,
                items == null ? Collections.emptyList() : items, total, false, state.pendingRoute);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LibraryUiState)) return false;
        LibraryUiState o = (LibraryUiState) other;
        return searching == o.searching && showingTop == o.showingTop && loading == o.loading && total == o.total
                && Objects.equals(backStack, o.backStack) && Objects.equals(savedList, o.savedList)
                && Objects.equals(loadKey, o.loadKey) && Objects.equals(items, o.items)
                && Objects.equals(pendingRoute, o.pendingRoute);
    }

    @Override
    public int hashCode() {
        return Objects.hash(backStack, savedList, searching, showingTop, loadKey, items, total, loading, pendingRoute);
    }
}
