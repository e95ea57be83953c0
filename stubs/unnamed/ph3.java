/*
 * Stand-in for the music rows' item key selectors (kinds 20 and 27): an item's key is the item
 * itself, which the stand-in lazy list does not use beyond keeping it.
 */
package unnamed;

public final class ph3 implements Transform2 {
    public final byte kind;

    public ph3(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return item;
    }
}
