/*
 * Stand-in for the modifier helper the compiled boxes call as ComposeFillModifier.composed: it adds
 * a modifier made from a factory (Modifier.composed), kept as an element on the chain so that the
 * factory can be read back; the stand-in host materializes nothing.
 */
package unnamed;

public final class ComposeFillModifier {
    private ComposeFillModifier() {
    }

    /** A screen section's title text (bold 22 sp in the primary colour); kept as shown text. */
    public static void title(String text, Composer composer, int changed) {
        ComposeTextRenderer.text(text, null, Palette.primary, ComposeTextStyle.sp(22), ComposeFontWeight.bold, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131026);
    }

    public static Modifier composed(Modifier modifier, Transform2 factory) {
        return modifier.then(new UiElement("composed", factory));
    }

    /** The person detail screen (ComposeBlock case 8): draws nothing under the stand-in composer. */
    public static void renderPersonDetail(SkipState skipState, ItemState itemState, PersonRef person, Transform2 onSelect, Composer composer, int changed) {
    }

    /** A labelled content block (ComposableBlock kind 28): the stand-in UI composes its content only. */
    public static void render(ComposeNodeFactoryHolder holder, String label, ComposeFunction content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
