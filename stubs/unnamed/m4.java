/*
 * Compose context keys under the short name m4: d0 marks a context that runs infinite
 * animations under a policy, e0 the key other callers read.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class m4 {
    public static final CoroutineContext.Key<CoroutineContext.Element> d0 = new CoroutineContext.Key<CoroutineContext.Element>() {
    };
    public static final CoroutineContext.Key<CoroutineContext.Element> e0 = new CoroutineContext.Key<CoroutineContext.Element>() {
    };

    private m4() {
    }
}
