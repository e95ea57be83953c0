/*
 * List composables: a section list (items keyed by keySelector, a header that can be clicked) and
 * a preset row (a titled row of a preset's items drawn by its content). Under the stand-in
 * composer they record their titles and run item content; nothing is drawn or scrolled.
 */
package unnamed;

import java.util.List;

public final class ListComponents {
    private ListComponents() {
    }

    public static void sectionList(List items, String space, SnapBehavior snapBehavior, Transform2 keySelector,
            Action onHeaderClick, Composer composer, int changed) {
        for (Object item : items) {
            // The key of each item, as the lazy list would read it.
            keySelector.invoke(item);
        }
    }

    public static void presetRow(Preset preset, PresetContent content, SnapBehavior snapBehavior,
            ComposeColorDefault rowHeight, ComposeColorDefault titleWidth, Composer composer, int changed) {
        if (preset.title != null) {
            ShownText.record(composer, preset.title);
        }
        if (preset.items != null) {
            for (Object item : preset.items) {
                content.render(item, composer, 0);
            }
        }
    }
}
