/*
 * Kotlin's text helpers (kotlin.text.StringsKt) under the compiled holder name wr3, as the subtitle,
 * lyrics, HTTP header and playback code calls them. Each member hands on to the stdlib function in
 * its comment; an int "mask" is the compiled default-argument mask (a set bit leaves that
 * parameter at its default).
 */
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

public final class wr3 {
    private wr3() {
    }

    /** CharSequence.isBlank() */
    public static boolean d0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** CharSequence.contains(other, ignoreCase) */
    public static boolean U(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** CharSequence.contains(char) */
    public static boolean V(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** String.endsWith(suffix) */
    public static boolean X(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    /** CharSequence.indexOf(char, startIndex, ignoreCase); mask 2 / 4 default startIndex / ignoreCase. */
    public static int a0(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /** String.removePrefix(prefix) (a leading byte-order mark) */
    public static String j0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** CharSequence.split(vararg delimiters, ignoreCase = false, limit); mask 4 leaves limit at 0. */
    public static List<String> l0(CharSequence text, char[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /** String.substringAfter(delimiter, missingDelimiterValue) */
    public static String n0(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    /** CharSequence.trim() */
    public static CharSequence v0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** String.trim() as a CharSequence (the other compiled call site of trim). */
    public static CharSequence w0(String text) {
        return StringsKt.trim(text);
    }
}
