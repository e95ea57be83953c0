/*
 * A pinned or hidden item: its key value and id; equal when both are.
 */
package unnamed;

import java.util.Objects;

public final class FavoriteEntity {
    public final Object key;
    public final String id;

    public FavoriteEntity(Object key, String id) {
        this.key = key;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FavoriteEntity)) {
            return false;
        }
        FavoriteEntity that = (FavoriteEntity) other;
        return Objects.equals(key, that.key) && Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, id);
    }
}
