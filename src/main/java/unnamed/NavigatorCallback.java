/*
 * Called back by an opened grid with what it resolved; kind tells the navigator's callbacks apart
 * (8: launch the ranked entry's item). The navigator records the value as its last result.
 */
package unnamed;

public final class NavigatorCallback implements Transform2 {
    public final GridNavigator navigator;
    public final byte kind;

    public NavigatorCallback(GridNavigator navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        navigator.lastResult = value;
        return kotlin.Unit.INSTANCE;
    }
}
