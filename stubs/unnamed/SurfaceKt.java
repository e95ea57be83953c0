/*
 * Stand-in for TV Material's clickable Surface(onClick, modifier, ..., content). It draws nothing:
 * it leaves onClick on the focus requesters in its modifier (ComposeColorDefault.bindHandlers), so
 * that pressing the focused control runs it, and composes its content once. The content is a
 * (BoxScope, Composer, changed) function; no box scope stands behind it here, so it gets null.
 * Its click is also noted under the first text the content shows (ShownClicks), and so is its
 * focus-change handler (Modifier.onFocusChanged), which focusing it calls with FocusState.Active.
 * The shape, colours, scale, border, glow and interaction source are taken and not used; the
 * boolean in third place is one the callers always leave to its default.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SurfaceKt {
    private SurfaceKt() {
    }

    @SuppressWarnings("unchecked")
    public static void Surface(Function0<?> onClick, Modifier modifier, boolean unused, Object shape, Object colors,
            Object scale, Object border, Object glow, Object interactionSource, Object content, Composer composer,
            int changed, int changed1, int defaults) {
        ComposeColorDefault.bindHandlers(modifier, onClick, null);
        int shownBefore = ShownText.of(composer).size();
        composeContent(content, composer);
        // The click is noted under the first text its content shows (a button's label), so a
        // test or host can press it as a user would (ShownClicks).
        java.util.List<String> shown = ShownText.of(composer);
        if (onClick != null && shown.size() > shownBefore) {
            ShownClicks.record(composer, shown.get(shownBefore),
                    onClick instanceof Action ? (Action) onClick : () -> onClick.invoke());
        }
        UiElement onFocus = UiElement.find(modifier, "onFocusChanged");
        if (onFocus != null && shown.size() > shownBefore) {
            ShownClicks.recordFocus(composer, shown.get(shownBefore), () -> ((Transform2) onFocus.values[0]).invoke(FocusState.Active));
        }
    }

    @SuppressWarnings("unchecked")
    private static void composeContent(Object content, Composer composer) {
        // Some callers hand a (Composer, changed) content without the box scope; it is composed the same.
        if (content instanceof ComposeFunction && !(content instanceof Function3)) {
            ((ComposeFunction) content).invoke(composer, 0);
            return;
        }
        if (content != null) {
            ((Function3<Object, Object, Object, Object>) content).invoke(null, composer, 0);
        }
    }
}
