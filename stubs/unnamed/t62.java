/*
 * Compose holder under the short name t62: E is the unspecified color (the packed value 16), b
 * the context key of the motion duration scale (a u62).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class t62 {
    public static final long E = 16L;
    public static final CoroutineContext.Key<u62> b = new CoroutineContext.Key<u62>() {
    };

    private t62() {
    }

    /** As a selection adjustment (MediaComposeUtils): its mode; 10 adjusts by paragraph. */
    public int a;
}
