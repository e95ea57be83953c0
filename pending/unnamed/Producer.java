/*
 * Deferred job whose value can be awaited through a continuation or read directly.
 */
package unnamed;

public interface Producer extends DeferredJob {
    Object await(ContinuationImpl continuation);

    Object getValue();
}
