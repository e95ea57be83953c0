/*
 * Stand-in for the Compose runtime's ComposableLambda(key, tracked, block) under its shrunk name:
 * invoking it with (composer, changed), (scope, composer, changed) or (scope, index, composer,
 * changed) runs block with the same arguments; key and tracked are kept, the stand-in composer
 * needs neither.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class c10 implements ComposeFunction, ComposeFunction3, ComposableFunction4 {
    public final int key;
    public final boolean tracked;
    public final Object block;

    public c10(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2<Object, Object, Object>) block).invoke(composer, changed);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return ((Function3<Object, Object, Object, Object>) block).invoke(scope, composer, changed);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        return ((Function4<Object, Object, Object, Object, Object>) block).invoke(scope, index, composer, changed);
    }
}
