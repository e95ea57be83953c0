/*
 * Stand-in for the Compose runtime's ProvidableCompositionLocal (short name jl0) with
 * providesComputed as a(compute): the binding carries the compute function itself, which a reader
 * of the local evaluates.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class jl0 extends LocalKey {
    public jl0(Function0<?> defaultFactory) {
        super(defaultFactory);
    }

    public LocalBinding a(Object compute) {
        return provides(compute);
    }
}
