/*
 * Kotlin's Iterable.joinToString as the compiled code calls it: join(items, separator, prefix,
 * defaults mask); a null prefix means none, the rest (postfix, limit, truncation, transform) keep
 * Kotlin's defaults.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class ListText {
    private ListText() {
    }

    public static String join(Iterable<?> items, CharSequence separator, CharSequence prefix, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, "", -1, "...", null);
    }
}
