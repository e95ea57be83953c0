/*
 * Stand-in for androidx.collection's MutableScatterMap, in its memory shape: metadata holds one
 * control byte per slot, eight to a long (below 128 = slot in use, 0x80 = empty), plus one
 * trailing group; keys and values hold the entries. Slots are filled in order (no hashing),
 * which is enough for the few entries its users keep.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class ObjectMap {
    private static final long EMPTY_GROUP = 0x8080808080808080L;

    public long[] metadata;
    public Object[] keys;
    public Object[] values;
    private int used;

    public ObjectMap() {
        allocate(1);
    }

    // groups groups of slots, the last slot of the last group kept as sentinel: 8 * groups - 1.
    private void allocate(int groups) {
        metadata = new long[groups + 1];
        Arrays.fill(metadata, EMPTY_GROUP);
        keys = new Object[groups * 8 - 1];
        values = new Object[groups * 8 - 1];
    }

    private int indexOf(Object key) {
        for (int i = 0; i < used; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public Object lookup(Object key) {
        int index = indexOf(key);
        return index < 0 ? null : values[index];
    }

    public void store(Object key, Object value) {
        int index = indexOf(key);
        if (index < 0) {
            if (used == keys.length) {
                Object[] oldKeys = keys;
                Object[] oldValues = values;
                allocate(metadata.length * 2 - 1);
                System.arraycopy(oldKeys, 0, keys, 0, used);
                System.arraycopy(oldValues, 0, values, 0, used);
                for (int i = 0; i < used; i++) {
                    markUsed(i);
                }
            }
            index = used++;
            keys[index] = key;
            markUsed(index);
        }
        values[index] = value;
    }

    private void markUsed(int slot) {
        int shift = (slot & 7) * 8;
        metadata[slot >> 3] &= ~(0xFFL << shift);
    }

    public void clear() {
        Arrays.fill(metadata, EMPTY_GROUP);
        Arrays.fill(keys, null);
        Arrays.fill(values, null);
        used = 0;
    }
}
