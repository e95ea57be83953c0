/*
 * A click lambda over two captured values; kind picks the body. Kind 5 (ListContent) closes the
 * menu and runs the chosen entry; kind 2 (ComposeSlotLambda case 12) is the header's retry for
 * an item state, which has nothing to reload here, so it does nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ItemAction implements Action {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ItemAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public ItemAction(Object first, byte kind) {
        this(first, null, kind);
    }

    @Override
    public Object invoke() {
        if (kind == 5) {
            // The list's action (the menu's dismiss) runs, then the chosen entry's own action.
            ((Function0<?>) first).invoke();
            ((MenuItem) second).onClick.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
