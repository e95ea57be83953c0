/*
 * String slicing under the name the code uses: slice is Kotlin's substringBefore(delimiter,
 * missingDelimiterValue).
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringSlices {
    private StringSlices() {
    }

    public static String slice(String text, char delimiter, String missing) {
        return StringsKt.substringBefore(text, delimiter, missing);
    }
}
