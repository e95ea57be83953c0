/*
 * Holds two observable flags, expanded and pending, both starting false; only expanded has
 * accessors here.
 */
package unnamed;

public final class ExpandableState {

    public final ObservableState expanded;
    public final ObservableState pending;

    public ExpandableState() {
        super();

        this.expanded = FlowStates.mutableStateOf(Boolean.FALSE);
        this.pending = FlowStates.mutableStateOf(Boolean.FALSE);
    }

    public final void setExpanded(boolean value) {
        this.expanded.setValue(value);
    }

    public final boolean getExpanded() {
        // The cast expects a Boolean in the state, which setExpanded keeps true by boxing its
        // argument.
        return (Boolean) this.expanded.getValue();
    }
}
