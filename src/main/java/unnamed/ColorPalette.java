/* Icon keys under the name the music top screen reads them: PRIMARY is the play icon of its "play all" button. */
package unnamed;

public final class ColorPalette {
    public static final ColorKey PRIMARY = ka4.d;
    /** The accent colour of the shelf's focus bar (ShelfContentRenderer), the theme's accent. */
    public static final long ACCENT = ComposeFontWeight.accent;

    private ColorPalette() {
    }
}
