/*
 * Stand-in for the Compose runtime's ComposableLambdaImpl (key, tracked, block): composable content
 * kept under a group key. The compiled code called it StateKey. The stand-in composer never skips,
 * so invoking it just runs the block with the composer and changed flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class StateKey implements ComposableContent {
    /** The group key the content was compiled under. */
    public final int key;
    /** Whether the runtime tracks the block for recomposition (kept only as given). */
    public final boolean tracked;
    /** The body: a (composer, changed flags) function. */
    public final Object block;

    public StateKey(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        return ((Function2<Object, Object, Object>) block).invoke(composer, changed);
    }
}
