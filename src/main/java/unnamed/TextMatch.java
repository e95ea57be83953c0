/*
 * Kotlin's text matching helpers under the name the compiled code calls: startsWith with an
 * ignore-case flag, and the first match position of a query as a nullable index.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class TextMatch {
    private TextMatch() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** Position of the first case-insensitive match of query in text, or null when none. */
    public static Integer indexOf(String text, String query) {
        int index = StringsKt.indexOf(text, query, 0, true);
        return index >= 0 ? index : null;
    }
}
