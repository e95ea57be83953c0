/* A card row's focus callback: on a focus change of a card, its index is stored in the row's
 * focused-index state (the focus state itself is not read; the items list only keys the callback). */
package unnamed;

import java.util.List;

public final class v44 implements Transform2 {
    public final int index;
    public final List items;
    public final ds2 focusedIndex;

    public v44(int index, List items, ds2 focusedIndex) {
        this.index = index;
        this.items = items;
        this.focusedIndex = focusedIndex;
    }

    @Override
    public Object invoke(Object focusState) {
        if (this.focusedIndex != null) {
            this.focusedIndex.h(this.index);
        }
        return kotlin.Unit.INSTANCE;
    }
}
