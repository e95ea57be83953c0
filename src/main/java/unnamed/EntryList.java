/* A page of list entries and whether more can be loaded. */
package unnamed;

import java.util.List;

public final class EntryList {
    public final List entries;
    public final boolean hasMore;

    public EntryList(List entries, boolean hasMore) {
        this.entries = entries;
        this.hasMore = hasMore;
    }
}
