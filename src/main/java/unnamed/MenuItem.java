/*
 * One entry of a track's dropdown menu (ChipMenuKt): the label shown and what choosing it does.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MenuItem {
    public final String label;
    public final Function0<?> onClick;

    public MenuItem(String label, Function0<?> onClick) {
        this.label = label;
        this.onClick = onClick;
    }
}
