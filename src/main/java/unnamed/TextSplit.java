/*
 * Kotlin's String.substringAfter(delimiter, missing) under the name the compiled code calls.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class TextSplit {
    private TextSplit() {
    }

    /** The part after the first delimiter, or missing when the delimiter does not occur. */
    public static String afterDelimiter(String text, char delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }
}
