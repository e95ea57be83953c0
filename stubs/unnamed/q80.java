/*
 * Stand-in for a merged holder of the compiled code (short name q80): Compose UI's Dialog, the
 * runtime's autoSaver, a colour-space conversion, a plain content host, and two of the app's
 * controls that live with them (a selectable text row and the option-sheet dialog of the browse
 * screen). Nothing is laid out or drawn: texts go on the composition (ShownText), and click
 * handlers go where a focused control can fire them (ComposeColorDefault).
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class q80 {
    private q80() {
    }

    /** autoSaver(): a saver that keeps the value as it is. */
    public static final id3 e = saved -> saved;

    /**
     * Color.convert(ColorSpaces.Srgb) for a colour in a space this build can't draw in: colours are
     * packed as ColorUtils packs sRGB, so the colour is kept with its space id cleared (sRGB is 0).
     */
    public static long b0(long color) {
        return color & ~0x3fL;
    }

    /** A plain host: composes content(composer, changed) in place. */
    @SuppressWarnings("unchecked")
    public static void q(Object content, Composer composer, int changed) {
        ((Function2<Object, Object, Object>) content).invoke(composer, changed & 14);
    }

    /**
     * Dialog(onDismissRequest, properties, content): composes the content in place; Back, while it
     * shows, runs onDismissRequest (the callers pass no properties: the defaults dismiss on Back).
     */
    @SuppressWarnings("unchecked")
    public static void j(Action onDismissRequest, Object properties, Object content, Composer composer, int changed,
            int defaults) {
        MusicScreensKt2.NavigationBackHandler(true, onDismissRequest, composer, 0, 0);
        ((Function2<Object, Object, Object>) content).invoke(composer, 0);
    }

    /**
     * The app's selectable text row: shows label, and pressing it while focused (a focus requester
     * in modifier) runs onClick (noted under label, ShownClicks). selected only changes how it would be drawn.
     */
    public static void d(String label, boolean selected, Modifier modifier, Action onClick, Composer composer,
            int changed) {
        ComposeColorDefault.bindHandlers(modifier, onClick, null);
        ShownText.record(composer, label);
        ShownClicks.record(composer, label, onClick);
    }

    /**
     * The browse screen's option sheet: a dialog titled title with one list of choices per group
     * (each group's title, when not empty, then its labels). Each choice is a focusable control
     * whose requester is remembered here; pressing it calls its group's onSelect with the choice's
     * index. On first composition the chosen entry of the first group (or its first entry) takes
     * focus. onDismiss is what back does; the three flags (the callers pass false, true and false
     * or true) only change how the sheet would be drawn.
     */
    public static void x(String title, List<?> groups, Action onDismiss, boolean flag1, boolean flag2, boolean flag3,
            Composer composer, int changed, int defaults) {
        ShownText.record(composer, title);
        boolean first = true;
        for (Object item : groups) {
            OptionGroup group = (OptionGroup) item;
            if (group.title != null && !group.title.isEmpty()) {
                ShownText.record(composer, group.title);
            }
            for (int index = 0; index < group.labels.size(); index++) {
                ShownText.record(composer, String.valueOf(group.labels.get(index)));
                Object slot = composer.rememberedValue();
                ComposeColorDefault requester;
                boolean created = slot == Composer.Empty;
                if (created) {
                    requester = ComposeColorDefault.remember(composer);
                } else {
                    requester = (ComposeColorDefault) slot;
                }
                final int chosen = index;
                final Transform2 onSelect = group.onSelect;
                requester.onClick = () -> onSelect.invoke(chosen);
                // The choice's click is also noted under its label (ShownClicks), as for a clickable surface.
                ShownClicks.record(composer, String.valueOf(group.labels.get(index)), () -> onSelect.invoke(chosen));
                // Back (the runtime's Key.Back, Android keycode 4) on a choice dismisses the sheet.
                requester.onKey = event -> {
                    // The compiled code hands key events on wrapped (KeyEventWrapper), as its handlers read them.
                    Object key = event instanceof KeyEventWrapper ? ((KeyEventWrapper) event).nativeEvent : event;
                    if (key instanceof android.view.KeyEvent
                            && ((android.view.KeyEvent) key).getKeyCode() == android.view.KeyEvent.KEYCODE_BACK) {
                        onDismiss.invoke();
                        return true;
                    }
                    return false;
                };
                if (created && first && (index == Math.max(group.selectedIndex, 0))) {
                    requester.requestFocus();
                }
            }
            first = false;
        }
    }
}
