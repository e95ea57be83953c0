/*
 * Stand-in for Material's Icon(imageVector, contentDescription, modifier, tint). Nothing is drawn;
 * a described icon shows its description, so the description is kept on the composition with the
 * texts (ShownText) where a screen can be read back.
 */
package unnamed;

public final class IconComposable {
    private IconComposable() {
    }

    public static void icon(ColorKey icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        if (contentDescription != null) {
            ShownText.record(composer, contentDescription);
        }
    }
}
