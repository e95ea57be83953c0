/*
 * Keeps an ObjectMap of entries plus three flags; clearEntries walks the map's slots, looking into
 * any ObjectBucket values, and then empties the map.
 */
package unnamed;

public final class ObjectStore implements Resettable {

    public boolean isClosed;
    public boolean enabled = true;
    public boolean hasChanges;

    public final ObjectMap entries = new ObjectMap();

    public final void clearEntries() {
        ObjectMap store = this.entries;
        Object[] metadata = store.values;
        long[] entries = store.metadata;
        // Control bytes come one long per group of eight slots, and the last group walked is
        // length - 2. An array shorter than two skips the walk and only clears.
        int mutElem = entries.length - 2;
        // Walks every occupied slot, group by group, before clearing the map.
        if (mutElem >= 0) {
            int index = 0;
            while (true) {
                long entry = entries[index];
                // A group is skipped whole when every byte has its high bit set and its lowest bit
                // clear; any other group is scanned byte by byte.
                if (((~entry << 7) & entry & 0x8080808080808080L) != 0x8080808080808080L) {
                    // While index < mutElem, index - mutElem is negative, its complement is
                    // non-negative and the shift gives 0, so all 8 slots are scanned. At index ==
                    // mutElem the complement of 0 is -1 and the shift gives 1, so only 7 slots are
                    // scanned.
                    int element = 8 - ((~(index - mutElem)) >>> 31);

                    int bucketIndex;
                    long bucketElement;
                    for (bucketIndex = 0; bucketIndex < element; bucketIndex++) {
                        bucketElement = entry & 0xff;
                        // Only slots whose byte is below 128 are read, and the value index is
                        // group * 8 + slot; group 2, slot 3 is index 19.
                        if (bucketElement < 128) {
                            int entryIndex = (index << 3) + bucketIndex;
                            Object part = metadata[entryIndex];

                            if (part instanceof ObjectBucket) {
                                ObjectBucket dictionary = (ObjectBucket) part;
                                Object[] prevPart = dictionary.content;
                                int part2 = dictionary.size;
                                for (int i = 0; i < part2; i++) {
                                    Object cur = prevPart[i];
                                }
                            }
                        }

                        entry >>= 8;
                    }

                    // Only the final group scans fewer than 8 slots, so the walk ends there.
                    if (element != 8) {
                        break;
                    }
                }
                if (index != mutElem) {
                    index++;
                } else {
                    break;
                }
            }
        }

        // The map is cleared whether or not any slot was visited.
        store.clear();
    }

}
