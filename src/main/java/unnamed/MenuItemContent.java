/*
 * The rows of a menu list (LambdaBlock kind 5): row i shows item i; choosing it hands the item to
 * onItemSelected (clicks are not modelled by the Compose stand-ins).
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class MenuItemContent implements Function4<Object, Object, Object, Object, Object> {
    public final List items;
    public final List submenu;
    public final boolean enabled;
    public final ComposeColorDefault rowHeight;
    public final List shown;
    public final SelectionCallback onItemSelected;

    public MenuItemContent(List items, List submenu, boolean enabled, ComposeColorDefault rowHeight, List shown,
            SelectionCallback onItemSelected) {
        this.items = items;
        this.submenu = submenu;
        this.enabled = enabled;
        this.rowHeight = rowHeight;
        this.shown = shown;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        Object item = shown.get(((Number) index).intValue());
        ComposeTextRenderer.text(String.valueOf(item), null, 0L, 0L, null, 0L, null, 0L, 0, true, 1, 1, null, null,
                (Composer) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
