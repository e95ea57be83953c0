/*
 * Holds a list of context menu components and provides a shared EMPTY instance; toString prints
 * each component on its own tab-indented line.
 */
package unnamed;

import java.util.List;

public final class TextContextMenuData {

    public static final TextContextMenuData EMPTY = new TextContextMenuData(EmptyLists.EMPTY);
    public final List components;

    public TextContextMenuData(List list) {
        this.components = list;
    }

    @Override
    public final String toString() {
        return FloatHashing.concat("TextContextMenuData(components=", ListText.join(this.components, "\n\t", null, 56), ")");
    }
}
