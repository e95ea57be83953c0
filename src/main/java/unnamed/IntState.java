/*
 * Compose's MutableIntState under the name the app's handlers use: an int state read with
 * getInt / get and written with setInt.
 */
package unnamed;

public class IntState extends IntStateCell {
    public IntState(int initial) {
        super(initial);
    }

    public int getInt() {
        return getIntValue();
    }

    public int get() {
        return getIntValue();
    }

    public void setInt(int value) {
        setIntValue(value);
    }
}
