/*
 * The back handler's input: the navigation-event dispatcher a (from a zj2 owner) or the
 * OnBackPressedDispatcher b (from a qo2 owner); one of them is null.
 */
package unnamed;

public final class lk {
    public final Object a;
    public final po2 b;

    public lk(Object a, po2 b) {
        this.a = a;
        this.b = b;
    }
}
