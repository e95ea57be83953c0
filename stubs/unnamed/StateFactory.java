/*
 * Stand-in for the Compose runtime's state factories as the compiled code calls them through one
 * holder: create(value) is mutableStateOf(value) (an ObservableState). The animation factories
 * that TvUtils also reaches here (updateTransition, createDeferredAnimation) belong to Compose
 * animation and are not written yet.
 */
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    /** mutableStateOf(value): a snapshot state that composes its readers again when it changes. */
    public static ObservableState create(Object value) {
        return new ObservableState(value);
    }
}
