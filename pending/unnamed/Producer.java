/*
 * Deferred job whose value can be awaited through a continuation or read directly.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface Producer extends DeferredJob {
    Object await(ContinuationImpl continuation);

    Object getValue();
}
