/*
 * One episode of a season as MetadataParser reads it: its id and number, the label ("3화" or
 * "회차"), the de-duplicated title and summary text, release date ("2024.01.31"), thumbnail,
 * duration in seconds, watched share (0..1), whether it was finished, and its skip markers
 * (intro/credits) sorted by start.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class Episode {
    public final long id;
    public final long number;
    public final String label;
    public final String description;
    public final String releaseDate;
    public final String thumbUrl;
    public final double duration;
    public final double progress;
    public final boolean watched;
    public final List<Marker> markers;

    public Episode(long id, long number, String label, String description, String releaseDate, String thumbUrl,
                   double duration, double progress, boolean watched, List markers) {
        this.id = id;
        this.number = number;
        this.label = label;
        this.description = description;
        this.releaseDate = releaseDate;
        this.thumbUrl = thumbUrl;
        this.duration = duration;
        this.progress = progress;
        this.watched = watched;
        this.markers = markers;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Episode)) return false;
        Episode e = (Episode) o;
        return id == e.id && number == e.number && Double.compare(duration, e.duration) == 0 && Double.compare(progress, e.progress) == 0
                && watched == e.watched && Objects.equals(label, e.label) && Objects.equals(description, e.description)
                && Objects.equals(releaseDate, e.releaseDate) && Objects.equals(thumbUrl, e.thumbUrl) && Objects.equals(markers, e.markers);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, number, label, description, releaseDate, thumbUrl, duration, progress, watched, markers);
    }

    @Override
    public String toString() {
        return "Episode(id=" + id + ", number=" + number + ", label=" + label + ", progress=" + progress + ", watched=" + watched + ")";
    }
}
