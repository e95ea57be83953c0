/*
 * The list sort helper Kotlin compiled into the holder oy: s0(comparator, list) is
 * MutableList.sortWith, a stable sort in place; lists of fewer than two items stay as they are.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class oy {
    private oy() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void s0(Comparator comparator, List list) {
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }
}
