/*
 * Helpers for spoiler image URLs ("spoiler:" followed by the value): isSpoiler(url) tells
 * whether url is one, spoilerValue(url) is the value after the prefix (null for other URLs), and
 * KEYS names the query parameters of a spoiler request (lazy loading and the ticket).
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SpoilerUtils {
    public static final String PREFIX = "spoiler:";
    public static final Set<String> KEYS = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList("lazy", "ticket")));

    private SpoilerUtils() {
    }

    public static boolean isSpoiler(String url) {
        return url != null && url.startsWith(PREFIX);
    }

    public static String spoilerValue(String url) {
        return isSpoiler(url) ? url.substring(PREFIX.length()) : null;
    }
}
