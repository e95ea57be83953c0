/*
 * Kotlin's Iterable.joinToString with defaults (CollectionsKt.joinToString$default) as the compiled
 * code calls it: a null prefix, postfix or transform takes the default (empty text, toString).
 * The mask only records which arguments were left out, so it is not read.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CollectionsExt {
    private CollectionsExt() {
    }

    @SuppressWarnings("unchecked")
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString((Iterable<Object>) items,
                separator != null ? separator : ", ",
                prefix != null ? prefix : "",
                postfix != null ? postfix : "",
                -1, "...", (Function1<Object, CharSequence>) transform);
    }
}
