/*
 * List composables: section (a titled settings section around its content) and renderPicker (a
 * list of choices with a confirm and a dismiss action). Under the stand-in composer they record
 * their titles and run their content; nothing is drawn.
 */
package unnamed;

import java.util.List;

public final class ListMerger {
    private ListMerger() {
    }

    public static void section(String title, Object content, Composer composer, int changed) {
        ShownText.record(composer, title);
        ((ComposeFunction) content).invoke(composer, 0);
    }

    public static void renderPicker(List items, Action onConfirm, Transform2 onSelect, Action onDismiss, Composer composer, int changed) {
        for (Object item : items) {
            ShownText.record(composer, String.valueOf(item));
        }
    }

    /** A confirm dialog with a text field (ComposableBlock kind 24): draws nothing under the stand-in composer. */
    public static void showConfirmDialog(String value, Transform2 onValueChange, String label, String confirmText,
            String dismissText, Action onConfirm, Action onDismiss, Composer composer, int changed) {
    }

    /** A list of items (ComposableBlock kind 25): draws nothing under the stand-in composer. */
    public static void showList(java.util.List items, ComposeFunction onItem, Action action, Composer composer, int changed) {
    }

    /**
     * A labelled add button (ComposeSlotLambda case 11, "new playlist"): shows its label and
     * leaves onClick on the focus requester in modifier, so the focused button can be pressed.
     */
    public static void addButton(int changed, int defaults, Action onClick, Composer composer, Modifier modifier, String label,
            boolean enabled) {
        ShownText.record(composer, label);
        if (enabled) {
            ComposeColorDefault.bindHandlers(modifier, onClick, null);
        }
    }
}
