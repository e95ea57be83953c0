/*
 * Live Set view over the keys of an IndexedMap. Reads and removals go straight to the map, and
 * keys are reached by position through keyAt, indexOfKey and removeAt. Adding through the view is
 * refused, and iteration is handed to an ElementIterator over the same map.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class KeySetView implements Set {
    public final IndexedMap map;

    public KeySetView(IndexedMap indexedMap) {
        this.map = indexedMap;
    }

    @Override
    public boolean add(Object obj) {
        // New keys cannot be added, because the view has no value to pair them with.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        // Clearing the view clears the underlying map, values included.
        this.map.clear();
    }

    @Override
    public boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public boolean containsAll(Collection collection) {
        return this.map.containsAllKeys(collection);
    }

    @Override
    public boolean equals(Object obj) {
        IndexedMap indexedMap = this.map;
        if (obj == this) {
            return true;
        }
        if (obj instanceof Set) {
            try {
                Set set = (Set) obj;
                // Two sets are equal when their sizes match and every element of the other set is
                // a key here. A NullPointerException or ClassCastException from that lookup counts
                // as not equal.
                if (indexedMap.size == set.size() && indexedMap.containsAllKeys(set)) {
                    return true;
                }
                return false;
            } catch (NullPointerException unused) {
                return false;
            } catch (ClassCastException unused2) {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The result is the sum of the key hashes, with null counting as 0, so it follows the Set
        // contract and equals any other set holding the same keys.
        IndexedMapBase indexedMapBase = this.map;
        int i = indexedMapBase.size;
        int i2 = 0;
        for (int i3 = i - 1; i3 >= 0; i3--) {
            Object keyAt = indexedMapBase.keyAt(i3);
            i2 += keyAt == null ? 0 : keyAt.hashCode();
        }
        return i2;
    }

    @Override
    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return new ElementIterator(this.map, (byte) 0);
    }

    @Override
    public boolean remove(Object obj) {
        IndexedMapBase indexedMapBase = this.map;
        // A negative index means the key is absent, and nothing is removed.
        int indexOfKey = indexedMapBase.indexOfKey(obj);
        if (indexOfKey < 0) {
            return false;
        }
        indexedMapBase.removeAt(indexOfKey);
        return true;
    }

    @Override
    public boolean removeAll(Collection collection) {
        return this.map.removeAllKeys(collection);
    }

    @Override
    public boolean retainAll(Collection collection) {
        IndexedMapBase indexedMapBase = this.map;
        int i = indexedMapBase.size;
        int i2 = i - 1;
        // The walk runs from the last index down, so removeAt shifting later entries never skips a
        // key still to be checked.
        while (i2 >= 0) {
            if (!collection.contains(indexedMapBase.keyAt(i2))) {
                indexedMapBase.removeAt(i2);
            }
            i2--;
        }
        // The result is true only if at least one key was removed, judged by the size before and
        // after the walk.
        return i != indexedMapBase.size;
    }

    @Override
    public int size() {
        return this.map.size;
    }

    @Override
    public Object[] toArray() {
        IndexedMapBase indexedMapBase = this.map;
        int i = indexedMapBase.size;
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = indexedMapBase.keyAt(i2);
        }
        return objArr;
    }

    @Override
    public Object[] toArray(Object[] objArr) {
        IndexedMapBase indexedMapBase = this.map;
        int i = indexedMapBase.size;
        if (objArr.length < i) {
            // When the given array is too short, a new one of the same component type and exact
            // size is created instead.
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = indexedMapBase.keyAt(i2);
        }
        if (objArr.length > i) {
            // When the array has spare room, the slot just past the last key is set to null. For
            // example, three keys in a length-5 array leave index 3 null.
            objArr[i] = null;
        }
        return objArr;
    }
}
