/*
 * State of one listed item as its row and detail composables read it: the item's kind, the saved
 * entries that are pinned and those hidden (FavoriteEntity keys; the row's menu shows both), and
 * the optional subtitle line. An AutoFetcher starts only while its state's kind is DEFAULT.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class ItemState {
    public final ItemKind kind;
    public final Set pinned;
    public final Set hidden;
    public final String subtitle;

    public ItemState(ItemKind kind, Set pinned, Set hidden, String subtitle) {
        this.kind = kind;
        this.pinned = pinned;
        this.hidden = hidden;
        this.subtitle = subtitle;
    }

    /** A default item with nothing pinned or hidden and no subtitle. */
    public ItemState() {
        this(ItemKind.DEFAULT, Collections.emptySet(), Collections.emptySet(), null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemState)) return false;
        ItemState o = (ItemState) other;
        return kind == o.kind && Objects.equals(pinned, o.pinned) && Objects.equals(hidden, o.hidden)
                && Objects.equals(subtitle, o.subtitle);
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, pinned, hidden, subtitle);
    }
}
