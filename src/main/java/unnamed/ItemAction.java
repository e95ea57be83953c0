/*
 * A click lambda over two captured values; kind picks the body. Kind 5 (ListContent) hands the
 * list entry to the list's action; kind 2 (ComposeSlotLambda case 12) is the header's retry for
 * an item state, which has nothing to reload here, so it does nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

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
            // The list's action takes the clicked entry when it is a one-argument function.
            if (first instanceof Function1) {
                ((Function1<Object, ?>) first).invoke(second);
            } else if (first instanceof Function0) {
                ((Function0<?>) first).invoke();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
