/*
 * Stand-in for Material's dropdown menu popup (expanded state, dismiss handler, offset, content).
 * No popup window is made: the content (a (composer, changed) lambda) is composed in place, so the
 * menu's items and their focus requesters exist while the menu is shown.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MenuPopup {
    private MenuPopup() {
    }

    @SuppressWarnings("unchecked")
    public static void show(MenuState state, Function0 onDismiss, MenuOffset offset, Object content, Composer composer,
            int changed, int defaults) {
        ((Function2<Object, Object, Object>) content).invoke(composer, 0);
    }
}
