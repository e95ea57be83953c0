/*
 * An item of a list as the item menu reads it: id and its key (getKey().value).
 */
package unnamed;

public class Item {
    public final String id;
    private final Key key;

    public Item(String id, Key key) {
        this.id = id;
        this.key = key;
    }

    public Key getKey() {
        return key;
    }

    /** The key of an item: its kind's value. */
    public static final class Key {
        public final Object value;

        public Key(Object value) {
            this.value = value;
        }
    }
}
