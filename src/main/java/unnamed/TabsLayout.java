/*
 * Composition local of the tabs layout: LOCAL_SIZES carries the Sizes its screens lay out by.
 * Where no layout provides them, the top inset is 0.
 */
package unnamed;

public final class TabsLayout {
    public static final LocalKey LOCAL_SIZES = new ProvidableLocal(() -> new Sizes(0.0f), (byte) 1);

    private TabsLayout() {
    }
}
