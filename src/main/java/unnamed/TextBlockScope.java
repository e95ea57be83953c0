/* The restart lambda of MusicUtils.TextBlock: runs it again with the arguments of its last call. */
package unnamed;

import kotlin.Unit;

public final class TextBlockScope implements ComposeFunction {
    private final String text;
    private final Action onClick;
    private final Modifier modifier;
    private final boolean selected;
    private final long fontSize;
    private final boolean highlighted;
    private final int changed;
    /**
     * defaults is the mask of parameters left at their default values; unlike changed, it goes to
     * TextBlock unchanged.
     */
    private final int defaults;

    public TextBlockScope(String text, Action onClick, Modifier modifier, boolean selected, long fontSize, boolean highlighted, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.fontSize = fontSize;
        this.highlighted = highlighted;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // All eight captured values go back in their original order, with the composer given to
        // invoke and changed | 1 run through ParamMask.updateChangedFlags.
        MusicUtils.TextBlock(text, onClick, modifier, selected, fontSize, highlighted, (Composer) composer,
                ParamMask.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
