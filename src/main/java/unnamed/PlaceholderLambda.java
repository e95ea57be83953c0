/*
 * Box content of MusicHomeScreenKt.PlaceholderSection (kind 2): runs the section's content block
 * inside the box, handing on the box's changed flags.
 */
package unnamed;

public final class PlaceholderLambda implements ComposeFunction3 {
    public final ComposeContent content;
    public final byte kind;

    public PlaceholderLambda(ComposeContent content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Bits 1..3 carry the box's verdicts on to the content; bit 0 (force) is not handed on.
        content.invoke(composer, Integer.valueOf(((Integer) changed).intValue() & 14));
        return kotlin.Unit.INSTANCE;
    }
}
