/*
 * Holds one state cell that starts as an IndexState for the given int.
 */
package unnamed;

public final class StateHolder3 implements StateSource {
    public final ObservableState state;

    public StateHolder3(int i) {
        this.state = FlowStates.mutableStateOf(new IndexState(i));
    }
}
