/*
 * Stand-in for the Compose runtime's MutableIntState (mutableIntStateOf): an ObservableState that
 * holds an int, read and written as getIntValue / setIntValue.
 */
package unnamed;

public class IntStateCell extends ObservableState {
    public IntStateCell(int initial) {
        super(initial);
    }

    public int getIntValue() {
        return (Integer) getValue();
    }

    public void setIntValue(int value) {
        setValue(value);
    }
}
