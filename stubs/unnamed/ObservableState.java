/*
 * Stand-in for the Compose runtime's snapshot MutableState: reading it inside a composition
 * subscribes that composition, writing a different value composes it again.
 */
package unnamed;

public class ObservableState implements ComposeStateFlow, ObservableValue, ReadableState {
    private volatile Object value;

    /**
     * The initial value when it is a packed long (an Offset or Size the compiled code wraps in a
     * state-like box and reads back as packedValue); 0 otherwise.
     */
    public final long packedValue;

    public ObservableState(Object initial) {
        this.value = initial;
        this.packedValue = initial instanceof Long ? (Long) initial : 0L;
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
