/* A paged source of tab entries: the entries loaded for a group (all entries for null) and whether
 * another page waits. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PagedSource {
    public final List entries = new ArrayList();
    public boolean more;

    public List entriesFor(Integer group) {
        if (group == null) {
            return new ArrayList(entries);
        }
        List matching = new ArrayList();
        for (Object entry : entries) {
            if (entry instanceof TabEntry && group.equals(((TabEntry) entry).group)) {
                matching.add(entry);
            }
        }
        return matching;
    }

    public boolean hasMore() {
        return more;
    }
}
