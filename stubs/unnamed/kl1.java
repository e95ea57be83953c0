/*
 * The comparators the lazy-list item animator sorts its edge lists with (short name kl1): items
 * (sl1) are ordered by the index of their key in keys (vx0). Mode 0 and 1 sort ascending (items
 * that enter or leave past the end bound), mode 2 and 3 descending (those past the start bound),
 * so the item nearest the visible edge comes first. Keys the map lacks count as index -1.
 */
package unnamed;

import java.util.Comparator;

public final class kl1 implements Comparator<Object> {
    public final vx0 keys;
    public final byte mode;

    public kl1(vx0 keys, byte mode) {
        this.keys = keys;
        this.mode = mode;
    }

    @Override
    public int compare(Object first, Object second) {
        int a = indexOf(first);
        int b = indexOf(second);
        return mode >= 2 ? Integer.compare(b, a) : Integer.compare(a, b);
    }

    private int indexOf(Object item) {
        return keys == null ? -1 : keys.a(((sl1) item).getKey());
    }
}
