/*
 * One programme of a live TV channel's guide (DisplayBoundsStrategy.parseSchedules reads it): the
 * channel's id, the title and the start and end Instants. Equality covers all four fields, while
 * toString shows only the title.
 */
package unnamed;

import java.time.Instant;

public final class TimedEntry {
    public final long channelId;
    public final String title;
    public final Instant startsAt;
    public final Instant endsAt;

    public TimedEntry(long channelId, String title, Instant startsAt, Instant endsAt) {
        this.channelId = channelId;
        this.title = title;
        this.startsAt = startsAt;
        this.endsAt = endsAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimedEntry)) {
            return false;
        }
        TimedEntry other = (TimedEntry) obj;
        return this.channelId == other.channelId && this.title.equals(other.title) && this.startsAt.equals(other.startsAt) && this.endsAt.equals(other.endsAt);
    }

    @Override
    public final int hashCode() {
        // Folds channelId, title, startsAt and endsAt in that order with multiplier 31, the same
        // fields equals compares.
        return this.endsAt.hashCode() + ((this.startsAt.hashCode() + StringFormat.combineString(Long.hashCode(this.channelId) * 31, 31, this.title)) * 31);
    }

    @Override
    public final String toString() {
        // Entries that differ only in channel or times print alike.
        return this.title;
    }
}
