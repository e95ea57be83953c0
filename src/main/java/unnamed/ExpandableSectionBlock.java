/*
 * Restart block of ChipMenuKt.ExpandableSection: composes it again with the same arguments and change flags (bit 0
 * set, as the runtime forces a recomposed scope to run).
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExpandableSectionBlock implements Function2<Object, Object, Object> {
    public final ArtworkSource image;
    public final Function0 onPlay;
    public final String title;
    public final List list;
    public final Modifier modifier;
    public final boolean wide;
    public final ComposeColorDefault colors;
    /**
     * Two words of Compose change flags for ExpandableSection's parameters, captured from the call
     * that built this block so that a restart reuses them.
     */
    public final int changed;
    public final int changed1;

    public ExpandableSectionBlock(ArtworkSource image, Function0 onPlay, String title, List list, Modifier modifier, boolean wide, ComposeColorDefault colors, int changed, int changed1) {
        this.image = image;
        this.onPlay = onPlay;
        this.title = title;
        this.list = list;
        this.modifier = modifier;
        this.wide = wide;
        this.colors = colors;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The force argument is never read. The composer arrives as a plain Object through the
        // Function2 call and is cast before being passed on. changed1 is forwarded exactly as
        // captured.
        ChipMenuKt.ExpandableSection(image, onPlay, title, list, modifier, wide, colors, (Composer) composer, changed | 1, changed1);
        return Unit.INSTANCE;
    }
}
