/*
 * A function of one argument (Kotlin's Function1 under the name the code uses; also written Transform2).
 * Implementers define invoke(Object); Kotlin callers may call it as transform(x).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Transform2 extends Function1<Object, Object> {
    @Override
    Object invoke(Object value);

    /**
     * App helper the shrinker folded into this name (SpoilerRepository compares stored server
     * addresses with it): a server base address trimmed and ending in one "/", or null when blank.
     */
    static String normalizeUrl(String url) {
        if (url == null || url.trim().isEmpty()) {
            return null;
        }
        String trimmed = url.trim();
        return trimmed.endsWith("/") ? trimmed : trimmed + "/";
    }
}
