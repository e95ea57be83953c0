/* The items selected in the music library (the selection header shows it while it is not null). */
package unnamed;

import java.util.Set;

public final class SelectionInfo {
    public final Set<String> keys;
    public final boolean allSelected;

    public SelectionInfo(Set<String> keys, boolean allSelected) {
        this.keys = keys;
        this.allSelected = allSelected;
    }
}
