/* An anchor a list cursor scrolls to (the item it was at). */
package unnamed;

public final class Composer2 {
    public final Object item;

    public Composer2(Object item) {
        this.item = item;
    }
}
