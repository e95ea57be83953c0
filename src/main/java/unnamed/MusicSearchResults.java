/*
 * Search results grouped by MusicKind, with an optional best match held apart from the groups.
 * getResults returns one group, optionally with entries that share the best match's id removed.
 * Equality and hash combine the best entry and the whole group map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MusicSearchResults {

    public final MusicEntry best;

    public final Map groups;

    public MusicSearchResults(MusicEntry best, Map groups) {
        // A null group map is rejected at once; best may be null.
        groups.getClass();
        this.best = best;
        this.groups = groups;
    }

    // The group kind is the search screen's section (SearchFilter: songs, albums, artists).
    public final List getResults(SearchFilter type, boolean excludeBest) {
        type.getClass();
        List list = (List) groups.get(type);
        // A kind with no entry in the map falls back to the shared rm0.a list.
        if (list == null) {
            list = rm0.a;
        }

        // Without exclusion the map's own list is returned, not a copy.
        if (!excludeBest) {
            return list;
        } else {
            ArrayList filtered = new ArrayList();
            Iterator entries = list.iterator();

            while (true) {
                boolean apply = entries.hasNext();
                if (apply) {
                    Object element = entries.next();
                    MusicEntry entry = (MusicEntry) element;
                    String id = entry.getId();
                    MusicEntry best = this.best;
                    String id2;
                    if (best != null) {
                        id2 = best.getId();
                    } else {
                        id2 = null;
                    }
                    // Entry ids must be non-null, or equals throws; with no best match, id2 is
                    // null and no entry is removed. Example: ids a, b, c with best b gives a, c.
                    boolean isBest = id.equals(id2);
                    if (!isBest) {
                        filtered.add(element);
                    }
                } else {
                    return filtered;
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof MusicSearchResults)) {
            return false;
        }

        MusicSearchResults musicSearchResults = (MusicSearchResults) obj;
        if (!Equality.areEqual(best, musicSearchResults.best)) {
            return false;
        } else if (!Equality.areEqual(groups, musicSearchResults.groups)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        MusicEntry bestEntry = best;
        int result;
        if (bestEntry == null) {
            result = 0;
        } else {
            result = bestEntry.hashCode();
        }

        // A null best contributes 0, so the hash is then just groups.hashCode().
        result = result * 31 + groups.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "MusicSearchResults(best=" + best + ", groups=" + groups + ")";
    }

}
