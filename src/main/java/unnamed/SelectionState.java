/*
 * The selected entry of a list screen: current holds the selected entry's handle (null when none).
 * CoroutineStateMachine kind 5 selects an entry when its focus goes from active to inactive, and
 * Equality.renderEntries draws the list against it.
 */
package unnamed;

public final class SelectionState {
    /** The selected entry's handle, as a composition-observed state. */
    public final ObservableState current;

    public SelectionState(Object initial) {
        this.current = new ObservableState(initial);
    }

    public SelectionState() {
        this(null);
    }
}
