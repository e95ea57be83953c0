/*
 * Stand-in for a TV dropdown menu (DropdownMenu(items, expanded, onDismissRequest)): nothing is
 * drawn; while expanded, the item labels are kept as shown text so that a screen can read them.
 */
package unnamed;

import java.util.List;

public final class MenuDropdown {
    private MenuDropdown() {
    }

    public static void DropdownMenu(List items, boolean expanded, Action onDismissRequest, Composer composer, int changed) {
        if (expanded) {
            for (Object item : items) {
                ShownText.record(composer, ((MenuItem) item).label);
            }
        }
    }
}
