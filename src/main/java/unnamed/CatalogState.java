/*
 * What the library browse screen shows: the libraries and the selected one, that library's
 * country and genre lists, the title cards of the current page, whether a page is loading, a
 * status message, the grouped results, the poster size (0..8, stored per library under
 * "{prefix}|posterSize"), the selected filter keys and the item the saved selections belong to.
 * copy keeps each field whose mask bit is set.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class CatalogState {
    public final List libraries;
    public final Object selected;
    public final Object countries;
    public final Object genres;
    public final List items;
    public final boolean loading;
    public final String message;
    public final List groups;
    public final int posterSize;
    public final List<String> selectedKeys;
    public final Object source;
    // Fields 11..13: no caller of the first commit reads or sets them apart from keeping them.
    public final Object extra11;
    public final Object extra12;
    public final Object extra13;

    public CatalogState(List libraries, Object selected, Object countries, Object genres, List items, boolean loading, String message,
                        List groups, int posterSize, List<String> selectedKeys, Object source, Object extra11, Object extra12,
                        Object extra13) {
        this.libraries = libraries;
        this.selected = selected;
        this.countries = countries;
        this.genres = genres;
        this.items = items;
        this.loading = loading;
        this.message = message;
        this.groups = groups;
        this.posterSize = posterSize;
        this.selectedKeys = selectedKeys;
        this.source = source;
        this.extra11 = extra11;
        this.extra12 = extra12;
        this.extra13 = extra13;
    }

    /** The starting state: no libraries, loading, default poster size 4. */
    public CatalogState() {
        this(Collections.emptyList(), null, null, null, Collections.emptyList(), true, null, Collections.emptyList(), 4,
                Collections.emptyList(), null, null, null, null);
    }

    /** Bit i of mask (field i in declaration order, 0..13) keeps that field; a clear bit takes the argument. */
    public static CatalogState copy(CatalogState s, List libraries, Object selected, Object countries, Object genres, List items,
                                    boolean loading, String message, List groups, int posterSize, List<String> selectedKeys,
                                    Object source, Object extra11, Object extra12, Object extra13, int mask) {
        return new CatalogState(
                (mask & 1) != 0 ? s.libraries : libraries,
                (mask & 2) != 0 ? s.selected : selected,
                (mask & 4) != 0 ? s.countries : countries,
                (mask & 8) != 0 ? s.genres : genres,
                (mask & 16) != 0 ? s.items : items,
                (mask & 32) != 0 ? s.loading : loading,
                (mask & 64) != 0 ? s.message : message,
                (mask & 128) != 0 ? s.groups : groups,
                (mask & 256) != 0 ? s.posterSize : posterSize,
                (mask & 512) != 0 ? s.selectedKeys : selectedKeys,
                (mask & 1024) != 0 ? s.source : source,
                (mask & 2048) != 0 ? s.extra11 : extra11,
                (mask & 4096) != 0 ? s.extra12 : extra12,
                (mask & 8192) != 0 ? s.extra13 : extra13);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CatalogState)) return false;
        CatalogState c = (CatalogState) o;
        return loading == c.loading && posterSize == c.posterSize && Objects.equals(libraries, c.libraries) && Objects.equals(selected, c.selected)
                && Objects.equals(countries, c.countries) && Objects.equals(genres, c.genres) && Objects.equals(items, c.items)
                && Objects.equals(message, c.message) && Objects.equals(groups, c.groups) && Objects.equals(selectedKeys, c.selectedKeys)
                && Objects.equals(source, c.source) && Objects.equals(extra11, c.extra11) && Objects.equals(extra12, c.extra12)
                && Objects.equals(extra13, c.extra13);
    }

    @Override
    public int hashCode() {
        return Objects.hash(libraries, selected, countries, genres, items, loading, message, groups, posterSize, selectedKeys, source,
                extra11, extra12, extra13);
    }

    @Override
    public String toString() {
        return "CatalogState(selected=" + selected + ", items=" + (items == null ? 0 : items.size()) + ", loading=" + loading
                + ", message=" + message + ", posterSize=" + posterSize + ", selectedKeys=" + selectedKeys + ")";
    }
}
