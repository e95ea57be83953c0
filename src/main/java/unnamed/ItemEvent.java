/*
 * An event about one list item (its key), handed to a Transform2 by ActionRunnable kind 24.
 */
package unnamed;

public final class ItemEvent {
    public final Object key;

    public ItemEvent(Object key) {
        this.key = key;
    }
}
