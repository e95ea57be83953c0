/* A saved item's key: its kind, the library it belongs to (null when none) and its id. Equal when
 * all three are equal, so it can key the saved and busy sets. */
package unnamed;

import java.util.Objects;

public final class ItemKey {
    public final ItemKind kind;
    public final Long libraryId;
    public final String id;

    public ItemKey(ItemKind kind, Long libraryId, String id) {
        this.kind = kind;
        this.libraryId = libraryId;
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ItemKey)) return false;
        ItemKey k = (ItemKey) o;
        return kind == k.kind && Objects.equals(libraryId, k.libraryId) && Objects.equals(id, k.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, libraryId, id);
    }

    @Override
    public String toString() {
        return "ItemKey(kind=" + kind + ", libraryId=" + libraryId + ", id=" + id + ")";
    }
}
