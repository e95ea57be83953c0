/*
 * Walks a keyed multimap as flat key-value pairs: for each key's value collection it yields one
 * pair per value, moving to the next key when the current values run out. The constructor creates
 * the backing map's values view if it is missing and caches it there.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class FlatMapEntryIterator extends fi4 {
    public final fi4 outerIterator;
    public Object currentKey;
    public fi4 innerIterator;

    public FlatMapEntryIterator(KeyedMultimap keyedMultimap) {
        BackingMap backingMap = keyedMultimap.backingMap;
        za1 entries = backingMap.values;
        if (entries == null) {
            entries = backingMap.createCollection();
            backingMap.values = entries;
        }
        this.outerIterator = entries.g_2();
        this.currentKey = null;
        // innerIterator starts as we1.f, and next() replaces it with the next key's values
        // whenever it reports no more elements.
        this.innerIterator = we1.f;
    }

    @Override
    public final boolean hasNext() {
        return this.innerIterator.hasNext() || this.outerIterator.hasNext();
    }

    @Override
    public final Object next() {
        if (!this.innerIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) this.outerIterator.next();
            this.currentKey = entry.getKey();
            this.innerIterator = ((ValueCollection) entry.getValue()).g_2();
        }
        Object key = this.currentKey;
        // Guards against a null key, since currentKey is only set once an outer entry has been
        // read.
        Objects.requireNonNull(key);
        return new ia1(key, this.innerIterator.next());
    }
}
