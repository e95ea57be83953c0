/*
 * Stand-in for a Compose snapshot state cell whose current value callers read straight from the
 * value field (the text field's value state, a derived state's dependency).
 */
package unnamed;

public class ValueState {
    /** The current value. */
    public Object value;

    public ValueState(Object value) {
        this.value = value;
    }

    /** The current value (a state's getValue). */
    public Object getValue() {
        return value;
    }

    /** Replaces the current value (a mutable state's setValue). */
    public void setValue(Object value) {
        this.value = value;
    }
}
