/* Stand-in for Compose animation's Transition as a content switcher owns it: the current state and
 * the target state it moves to. */
package unnamed;

public final class SliderState {
    public final ObservableState currentState;
    public final ObservableState targetState;

    public SliderState(Object initial) {
        this.currentState = new ObservableState(initial);
        this.targetState = new ObservableState(initial);
    }
}
