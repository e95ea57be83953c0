/*
 * Stand-in for Compose's mutableIntStateOf (short name ds2): g() reads the int, h(value) writes
 * it.
 */
package unnamed;

public class ds2 extends ObservableState {
    public ds2(int value) {
        super(value);
    }

    public int g() {
        return (Integer) getValue();
    }

    public void h(int value) {
        setValue(value);
    }
}
