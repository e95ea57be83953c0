/*
 * Stand-in for Compose's LazyListItemInfo: one visible item of a lazy list, read by its key.
 */
package unnamed;

public final class VisibleItem {
    public final Object key;

    public VisibleItem(Object key) {
        this.key = key;
    }
}
