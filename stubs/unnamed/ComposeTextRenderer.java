/*
 * Stand-in for Material's Text(String, ...) composable (the compiled callers reach it as
 * ComposeTextRenderer.text). It lays out and draws nothing: it keeps the text on the composition
 * (ShownText) so that what a screen shows can be read back. The style arguments are the runtime's,
 * in its order: modifier, color and font size (packed longs), font weight, letter spacing, text
 * align, line height, overflow, soft wrap, max and min lines, onTextLayout, style; then the
 * composer and the change/default bit masks.
 */
package unnamed;

public final class ComposeTextRenderer implements ComposableContent {
    private ComposeTextRenderer() {
    }

    /*
     * The same name also stands for Closeables' sidebar lambdas (content and restart block over the
     * sidebar group and its two navigation actions). The stand-in composer runs neither: they keep
     * what they were built with.
     */
    public Object group;
    public Action back;
    public Action forward;
    public int changed;

    public ComposeTextRenderer(Object group, Action back, Action forward) {
        this.group = group;
        this.back = back;
        this.forward = forward;
    }

    public ComposeTextRenderer(Object group, Action back, Action forward, int changed) {
        this(group, back, forward);
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object onTextLayout, Object style, Composer composer, int changed, int changed1,
            int defaults) {
        ShownText.record(composer, text);
    }

    /** Text(AnnotatedString, ...): the styled form; its plain text is what is kept. */
    public static void text(StyledText text, Modifier modifier, long color, long fontSize, Object fontWeight,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object inlineContent, Object onTextLayout, Object style, Composer composer, int changed, int changed1) {
        ShownText.record(composer, text);
    }
}
