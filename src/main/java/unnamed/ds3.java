/*
 * Kotlin text helpers (kotlin.text.StringsKt) under the shrunk name the compiled code calls:
 * O(text, n) = text.repeat(n); K(text, suffix, ignoreCase) = text.endsWith(suffix, ignoreCase).
 */
package unnamed;

import kotlin.text.StringsKt;

public final class ds3 {
    private ds3() {
    }

    public static String O(CharSequence text, int count) {
        return StringsKt.repeat(text, count);
    }

    public static boolean K(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    // P(text, old, new) = text.replace(old, new): every occurrence, case-sensitive.
    public static String P(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    // S(text) = text.toIntOrNull(): the decimal int, or null when text is not one.
    public static Integer S(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
