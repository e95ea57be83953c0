/*
 * One season of a series as MetadataParser reads it (id, title such as "시즌 2", episode count
 * when the server gives one); the detail screen keeps the selected one in DetailUiState.season
 * and loads its episodes by id.
 */
package unnamed;

import java.util.Objects;

public final class SeasonState {
    public final long id;
    public final String title;
    public final Long episodeCount;

    public SeasonState(long id, String title, Long episodeCount) {
        this.id = id;
        this.title = title;
        this.episodeCount = episodeCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SeasonState)) return false;
        SeasonState s = (SeasonState) o;
        return id == s.id && Objects.equals(title, s.title) && Objects.equals(episodeCount, s.episodeCount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, episodeCount);
    }

    @Override
    public String toString() {
        return "SeasonState(id=" + id + ", title=" + title + ", episodeCount=" + episodeCount + ")";
    }
}
