/*
 * Immutable value with an id, a name and two Instants. Equality covers all four fields, while
 * toString shows only the name.
 */
package unnamed;

import java.time.Instant;

public final class TimedEntry {
    public final long id;
    public final String name;
    public final Instant createdAt;
    public final Instant updatedAt;

    public TimedEntry(long id, String name, Instant createdAt, Instant updatedAt) {
        this.id = id;
        this.name = name;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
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
        return this.id == other.id && this.name.equals(other.name) && this.createdAt.equals(other.createdAt) && this.updatedAt.equals(other.updatedAt);
    }

    @Override
    public final int hashCode() {
        // Folds id, name, createdAt and updatedAt in that order with multiplier 31, the same
        // fields equals compares.
        return this.updatedAt.hashCode() + ((this.createdAt.hashCode() + StringFormat.a(Long.hashCode(this.id) * 31, 31, this.name)) * 31);
    }

    @Override
    public final String toString() {
        // Entries that differ only in id or times print alike.
        return this.name;
    }
}
