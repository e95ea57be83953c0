/*
 * The album page's track row composables. f builds a track's menu entries (its favourite
 * reference when it is a favourite, and its artist); c shows one track row: under the stand-in
 * composer it records the row's title.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class vb4 {
    public static List f(xh2 favorite, String artist, Composer composer, int changed, int defaults) {
        List entries = new ArrayList();
        if (favorite != null) {
            entries.add(favorite);
        }
        if (artist != null) {
            entries.add(artist);
        }
        return entries;
    }

    public static void c(ta2 row, Action onClick, String key, List menuItems, Modifier modifier, boolean enabled,
            Object trailing, Composer composer, int changed, int defaults) {
        if (row.b != null) {
            ShownText.record(composer, row.b);
        }
    }
}
