/*
 * Kotlin's text helpers (kotlin.text.StringsKt) as the compiled code reaches them under the
 * folded holder name StringUtils (TextChecks' and TextHelpers' callers use it too). Each member
 * hands on to the stdlib function named in its comment; the int "mask" arguments are the compiled
 * default-argument masks (a set bit means the parameter in that position was left at its default).
 */
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    /** CharSequence.isBlank() */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** CharSequence?.isNullOrBlank() */
    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    /** CharSequence.trim() (callers keep the trimmed device and label names) */
    public static CharSequence normalize(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** CharSequence.trim() */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** String.substringBefore(delimiter): the whole string when the delimiter is absent. */
    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** String.substringAfter(delimiter, missingDelimiterValue): the query part after '?', or "". */
    public static String replace(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    /** CharSequence.split(vararg delimiters, ignoreCase = false, limit); mask 4 leaves limit at 0. */
    public static List<String> split(CharSequence text, char[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /** String.removeSuffix(suffix) */
    public static String removeSuffix(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** CharSequence.contains(other, ignoreCase) */
    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** CharSequence.contains(other, ignoreCase) */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** CharSequence.contains(char) */
    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** String.take(n) (the device label is cut to 64 characters) */
    public static String truncate(String text, int n) {
        return StringsKt.take(text, n);
    }

    /** String.take(n) */
    public static String take(String text, int n) {
        return StringsKt.take(text, n);
    }

    /** String.take(n) (a PIN keeps at most its first n digits) */
    public static String limitLength(String text, int n) {
        return StringsKt.take(text, n);
    }

    /** String.dropLast(1): drops the high surrogate left at the end by a cut. */
    public static String dropTrailingHighSurrogate(String text) {
        return StringsKt.dropLast(text, 1);
    }

    /** CharSequence.indexOf(string, startIndex, ignoreCase); mask 2 / 4 default startIndex / ignoreCase. */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    /** String.trimEnd(char): text without the given character at its end, e.g. an address's trailing '/'s. */
    public static String trimEnd(String text, char c) {
        return StringsKt.trimEnd(text, new char[] {c});
    }

    /** String?.equals(other, ignoreCase = true) (callers also write TextComparisons). */
    public static boolean equalsIgnoringCase(String text, String other) {
        return StringsKt.equals(text, other, true);
    }
}
