/* Stand-in for Compose's LazyListItemInfo: a visible item's index in the list and its offset from the list's start. */
package unnamed;

public final class ItemInfo {
    public final int index;
    public final int offset;

    public ItemInfo(int index, int offset) {
        this.index = index;
        this.offset = offset;
    }
}
