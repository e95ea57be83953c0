/* The set of tracker overlays (the queue panel) open on the music library screen. */
package unnamed;

import java.util.LinkedHashSet;

public final class TrackerSet {
    public final LinkedHashSet<String> open = new LinkedHashSet<>();

    public boolean toggle(String key) {
        if (!open.remove(key)) {
            open.add(key);
            return true;
        }
        return false;
    }
}
