/*
 * Kotlin's joinToString as the compiled code calls it: (list, separator, prefix, postfix,
 * transform, defaults mask). Arguments whose mask bit is set (bit 1 prefix, bit 2 postfix, bit 3
 * and up the rest) take Kotlin's defaults.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListJoiner {
    private ListJoiner() {
    }

    @SuppressWarnings("unchecked")
    public static String join(List<?> list, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return CollectionsKt.joinToString(
                (List<Object>) list,
                separator,
                (mask & 4) != 0 || prefix == null ? "" : prefix,
                (mask & 8) != 0 || postfix == null ? "" : postfix,
                -1,
                "...",
                (mask & 32) != 0 ? null : (Function1<Object, CharSequence>) transform);
    }
}
