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
}
