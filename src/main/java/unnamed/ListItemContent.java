/*
 * What one list row shows (ChipMenuKt.ExpandableSection): its artwork url, title, subtitle,
 * whether it can be played, and its key (storage key paired with the hit's tag). The last
 * constructor argument is the Kotlin defaults mask of the compiled callers.
 */
package unnamed;

import kotlin.Pair;

public class ListItemContent extends ArtworkSource {
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final Pair key;
    public final Object extra;

    public ListItemContent(String url, String title, String subtitle, boolean enabled, Pair key, Object extra, int mask) {
        super(url);
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.key = key;
        this.extra = extra;
    }
}
