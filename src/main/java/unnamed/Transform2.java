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
     * addresses with it): a server base address as the first commit's SharedUtils.normalizeUrlPath
     * gives it (an https origin ending in one "/"), or null when it is not one.
     */
    static String normalizeUrl(String url) {
        return SharedUtils.normalizeUrlPath(url);
    }
}
