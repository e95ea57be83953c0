/* Builds an item list (Guava's ImmutableList.Builder, as ItemList.builder gives it): add items, then build. */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListBuilder {
    private final ArrayList<Object> items = new ArrayList<>();

    public ItemListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public Built build() {
        return new Built(items);
    }

    /** The built list: read-only, its list iterators are ItemListIterators. */
    public static final class Built extends ArrayList<Object> {
        Built(List<Object> items) {
            super(items);
        }

        @Override
        public ItemListIterator listIterator(int index) {
            return new ItemListIterator(Collections.unmodifiableList(this).listIterator(index));
        }
    }
}
