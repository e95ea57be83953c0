/*
 * Adapts a factory to a Function0 that produces its value (TvApp hands the image client's
 * LazyInitializer to LazyFactory through it). The byte is the first commit's merged-class
 * selector; every kind forwards to the source's invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FactoryAdapter implements Function0<Object> {
    public final Object source;
    public final byte kind;

    public FactoryAdapter(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The source is a Kotlin initializer (a Function0)
        return ((Function0<?>) source).invoke();
    }
}
