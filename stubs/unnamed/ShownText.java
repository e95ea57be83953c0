/*
 * The texts a composition shows, in the order its last pass composed them: the text stand-ins
 * (ComposeTextRenderer.text) add each one here for their composer, and the composer clears its
 * list when a pass begins (Composer.beginPass). Tests and the host read a screen back through
 * of(composer); nothing is measured or drawn.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class ShownText {
    private static final Map<Composer, List<String>> SHOWN = Collections.synchronizedMap(new WeakHashMap<>());

    private ShownText() {
    }

    /** Adds one shown text to the composer's current pass. */
    public static void record(Composer composer, CharSequence text) {
        if (composer != null && text != null) {
            SHOWN.computeIfAbsent(composer, c -> new ArrayList<>()).add(text.toString());
        }
    }

    /** A new pass begins: the texts of the last one are dropped. */
    public static void clear(Composer composer) {
        SHOWN.remove(composer);
    }

    /** The texts the composer's last pass showed (a copy). */
    public static List<String> of(Composer composer) {
        List<String> shown = SHOWN.get(composer);
        return shown == null ? new ArrayList<>() : new ArrayList<>(shown);
    }
}
