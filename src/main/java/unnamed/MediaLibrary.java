/*
 * One library as the library browse screen lists and selects it (CatalogState.libraries and
 * selected): its id and title, the server record it is read from, and whether it is a cast-only
 * library (one listed through its people rather than its titles; its pages are cached with their
 * fetch times, and the in-library search runs only over libraries of the same mode).
 */
package unnamed;

import java.util.Objects;

public final class MediaLibrary {
    public final String id;
    public final String title;
    public final CueRecord record;
    public final boolean castOnly;

    public MediaLibrary(String id, String title, CueRecord record, boolean castOnly) {
        this.id = id;
        this.title = title;
        this.record = record;
        this.castOnly = castOnly;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MediaLibrary)) return false;
        MediaLibrary o = (MediaLibrary) other;
        return castOnly == o.castOnly && Objects.equals(id, o.id) && Objects.equals(record, o.record);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, record, castOnly);
    }

    @Override
    public String toString() {
        return "MediaLibrary(id=" + id + ", title=" + title + ", castOnly=" + castOnly + ")";
    }
}
