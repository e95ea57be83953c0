/*
 * Where a ranked music entry can be opened from: the id of the item the grid navigator starts at.
 */
package unnamed;

public final class ItemAccess {
    public final long targetId;

    public ItemAccess(long targetId) {
        this.targetId = targetId;
    }
}
