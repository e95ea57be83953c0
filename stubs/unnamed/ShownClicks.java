/*
 * Stand-in for Compose's semantics tree as far as clicks go: the header's tab controls
 * (TabItemKt.tab) note their click action under their label for their composer, and clickable
 * surfaces (SurfaceKt) under the first text they show, so a test or host can click a tab or a
 * button as a user would (of(composer).get("라이브").invoke()). A surface with a focus-change
 * handler is also noted under that text, so the remote's arrows can move focus onto it
 * (focusOf(composer).get("재생").invoke()). A text field's change handler is noted too, so text can
 * be typed into it (inputOf(composer).invoke("quiet")). Nothing is measured.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class ShownClicks {
    private static final Map<Composer, Map<String, Action>> CLICKS = Collections.synchronizedMap(new WeakHashMap<>());
    private static final Map<Composer, Map<String, Action>> FOCUS = Collections.synchronizedMap(new WeakHashMap<>());
    private static final Map<Composer, Transform2> INPUT = Collections.synchronizedMap(new WeakHashMap<>());

    private ShownClicks() {
    }

    /** The click action of the control shown with label (the latest pass's wins). */
    public static void record(Composer composer, String label, Action onClick) {
        if (composer != null && label != null && onClick != null) {
            CLICKS.computeIfAbsent(composer, c -> Collections.synchronizedMap(new LinkedHashMap<>())).put(label, onClick);
        }
    }

    /** The click actions the composer's controls noted, by label (a copy). */
    public static Map<String, Action> of(Composer composer) {
        Map<String, Action> clicks = CLICKS.get(composer);
        return clicks == null ? new LinkedHashMap<>() : new LinkedHashMap<>(clicks);
    }

    /** What focusing the control shown with label runs: its focus-change handler, told it has focus. */
    public static void recordFocus(Composer composer, String label, Action onFocus) {
        if (composer != null && label != null && onFocus != null) {
            FOCUS.computeIfAbsent(composer, c -> Collections.synchronizedMap(new LinkedHashMap<>())).put(label, onFocus);
        }
    }

    /** The focus actions the composer's controls noted, by label (a copy). */
    public static Map<String, Action> focusOf(Composer composer) {
        Map<String, Action> focus = FOCUS.get(composer);
        return focus == null ? new LinkedHashMap<>() : new LinkedHashMap<>(focus);
    }

    /** The change handler of the text field shown (the latest pass's field). */
    public static void recordInput(Composer composer, Transform2 onChange) {
        if (composer != null && onChange != null) {
            INPUT.put(composer, onChange);
        }
    }

    /** What typing into the composer's text field runs with the new text; null without a field. */
    public static Transform2 inputOf(Composer composer) {
        return INPUT.get(composer);
    }
}
