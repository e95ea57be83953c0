/*
 * Kotlin's String helpers (kotlin.text.StringsKt) under the name the compiled code calls them by;
 * each hands on to the stdlib function named in its comment.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringReplacer {
    private StringReplacer() {
    }

    // replace(oldValue, newValue): every occurrence, case-sensitive.
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    // startsWith(prefix, ignoreCase), under two names.
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean R(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    // equals(other, ignoreCase = true): a subtitle file's section header against "[Events]"; the
    // call site shows a comparison, and section headers are matched ignoring case here.
    public static boolean L(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    // repeat(n): the text n times (a password mask of n bullets).
    public static String O(String text, int count) {
        return StringsKt.repeat(text, count);
    }

    // toIntOrNull() / toLongOrNull(): null when the text is not a number.
    public static Integer parseIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
