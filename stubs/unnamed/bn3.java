/*
 * Stand-in for the Compose runtime's derivedStateOf under its shrunk holder name (bn3.b): a state
 * whose value is worked out from calculation on each read.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class bn3 {
    private bn3() {
    }

    @SuppressWarnings("unchecked")
    public static ComposeStateFlow b(Function0<?> calculation) {
        return FlowStates.derivedStateOf((Function0<Object>) calculation);
    }
}
