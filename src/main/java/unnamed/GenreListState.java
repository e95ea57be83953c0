/*
 * A category's genre list on the library browse screen: the genres, whether they are still
 * loading, and whether loading them failed (the list then shows "장르 목록을 가져올 수 없습니다.").
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class GenreListState {
    public final List items;
    public final boolean loading;
    public final boolean failed;

    public GenreListState(List items, boolean loading, boolean failed) {
        this.items = items;
        this.loading = loading;
        this.failed = failed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GenreListState)) return false;
        GenreListState g = (GenreListState) o;
        return loading == g.loading && failed == g.failed && Objects.equals(items, g.items);
    }

    @Override
    public int hashCode() {
        return Objects.hash(items, loading, failed);
    }
}
