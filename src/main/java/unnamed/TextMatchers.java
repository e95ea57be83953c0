/*
 * Kotlin text tests under the name the code uses: startsWith(text, prefix, ignoreCase).
 */
package unnamed;

import kotlin.text.StringsKt;

public final class TextMatchers {
    private TextMatchers() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text != null && StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
