/*
 * Sizes the tabs layout hands its screens through TabsLayout.LOCAL_SIZES: the top inset (in dp)
 * below which a screen's header sits.
 */
package unnamed;

public final class Sizes {
    public final float topInset;

    public Sizes(float topInset) {
        this.topInset = topInset;
    }
}
