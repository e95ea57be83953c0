/*
 * Immutable pair of an PlaybackStart and a PlaybackSource, with equality, hashing and a readable toString.
 */
package unnamed;

public final class PlaybackActive {

    public final PlaybackStart start;
    public final PlaybackSource source;

    public PlaybackActive(final PlaybackStart start, final PlaybackSource source) {
        super();

        this.start = start;
        this.source = source;
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlaybackActive)) {
            return false;
        }

        PlaybackActive that = (PlaybackActive) other;
        // start is compared by reference while source uses Equality.areEqual. Two different PlaybackStart
        // objects therefore never make the instances equal, even if their contents match.
        return (this.start == that.start) && Equality.areEqual(this.source, that.source);

    }

    public int hashCode() {
        int startHash = this.start.hashCode();
        return startHash * 31 + this.source.hashCode();

    }

    public String toString() {
        return "PlaybackActive(start=" + this.start + ", source=" + this.source + ")";

    }

}
