/*
 * Names one server item without its library: its kind, an optional parent id and its key.
 * id is the key under the name the catalog's saved selections use. Equal when all parts are equal.
 */
package unnamed;

import java.util.Objects;

public final class ItemRef {
    public final ItemKind kind;
    public final Long parentId;
    public final String key;
    public final String id;

    public ItemRef(ItemKind kind, Long parentId, String key) {
        this.kind = kind;
        this.parentId = parentId;
        this.key = key;
        this.id = key;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ItemRef)) return false;
        ItemRef r = (ItemRef) o;
        return kind == r.kind && Objects.equals(parentId, r.parentId) && Objects.equals(key, r.key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, parentId, key);
    }

    @Override
    public String toString() {
        return "ItemRef(kind=" + kind + ", parentId=" + parentId + ", key=" + key + ")";
    }
}
