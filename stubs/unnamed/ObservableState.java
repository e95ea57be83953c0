/*
 * Stand-in for the Compose runtime's snapshot MutableState: reading it inside a composition
 * subscribes that composition, writing a different value composes it again.
 */
package unnamed;

public class ObservableState implements ComposeStateFlow, ObservableValue, ReadableState {
    private volatile Object value;

    public ObservableState(Object initial) {
        this.value = initial;
    }

    @Override
    public Object getValue() {
        ContentHost.recordRead(this);
        return value;
    }

    public void setValue(Object newValue) {
        Object old = value;
        value = newValue;
        if (!java.util.Objects.equals(old, newValue)) {
            ContentHost.stateChanged(this);
        }
    }

    @Override
    public String toString() {
        return "ObservableState(value=" + value + ")";
    }
}
