/*
 * One playable title as the player screens hold it: its id, a primary and an optional secondary
 * name (search ranks items by these), the library records it can be played from, and the id of
 * the chosen option (LoadCoroutine copies the item with the option matching a label).
 * Items compare by value (PublicPerson wraps them and defers equals to them).
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class PlaybackItem {
    public final String id;
    public final String primary;
    public final String secondary;
    /** The CueRecords this item can be played from. */
    public final List entries;
    /** The chosen option's id, 0 when none matched. */
    public final long optionId;

    public PlaybackItem(String id, String primary, String secondary, List entries, long optionId) {
        this.id = id;
        this.primary = primary;
        this.secondary = secondary;
        this.entries = entries;
        this.optionId = optionId;
    }

    /** The record the item plays from: the first of its entries, or null when it has none. */
    public final CueRecord b() {
        return entries.isEmpty() ? null : (CueRecord) entries.get(0);
    }

    /**
     * Copies source, replacing the option id unless mask bit 7 (128) is set. The two other
     * arguments stand for fields no caller replaces (the only call passes 0L and null with their
     * bits set), so they are ignored.
     */
    public static PlaybackItem copyWith(PlaybackItem source, long unused1, Object unused2, long optionId, int mask) {
        return new PlaybackItem(source.id, source.primary, source.secondary, source.entries,
                (mask & 128) != 0 ? source.optionId : optionId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlaybackItem)) return false;
        PlaybackItem o = (PlaybackItem) other;
        return optionId == o.optionId && Objects.equals(id, o.id) && Objects.equals(primary, o.primary)
                && Objects.equals(secondary, o.secondary) && Objects.equals(entries, o.entries);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, primary, secondary, entries, optionId);
    }
}
