/*
 * Content of MusicHomeScreenKt.ActionButton's surface: the icon (44 or 30 dp times the spacing
 * scale, half of that for the glyph) in the chosen colour, described by the label.
 */
package unnamed;

public final class ActionButtonContent implements ComposeFunction3 {
    public final ColorKey icon;
    public final String label;
    public final boolean large;
    public final float scale;
    public final long tint;

    public ActionButtonContent(ColorKey icon, String label, boolean large, float scale, long tint) {
        this.icon = icon;
        this.label = label;
        this.large = large;
        this.scale = scale;
        this.tint = tint;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        float side = (large ? 22.0f : 16.0f) * scale;
        IconComposable.icon(icon, label, ComposeSizing.size(IdentityModifier.INSTANCE, side), tint, (Composer) composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
