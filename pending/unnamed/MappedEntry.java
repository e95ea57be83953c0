/*
 * A map entry that keeps the wrapped entry's key and computes its value on every getValue call by
 * passing the key and raw value to the EntryTransform; nothing is cached.
 */
package unnamed;

import java.util.Map;

public final class MappedEntry extends AbstractEntry {

    public final Map.Entry entry;
    public final EntryTransform transform;

    public MappedEntry(Map.Entry entry, EntryTransform transform) {
        super(0);
        this.entry = entry;
        this.transform = transform;
    }

    @Override
    public final Object getKey() {
        return this.entry.getKey();
    }

    @Override
    public final Object getValue() {
        Map.Entry entry = this.entry;
        return this.transform.map(entry.getKey(), entry.getValue());
    }
}
