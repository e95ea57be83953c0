/*
 * String slicing under the name the code uses: slice is Kotlin's substringAfter(delimiter,
 * missingDelimiterValue), as a merged source's "1:" prefix is taken off a track id.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringSlices {
    private StringSlices() {
    }

    public static String slice(String text, char delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }
}
