/*
 * Stand-in for Compose's FontWeight (a weight 1..1000; bold and semiBold are the values screens
 * pass as a text's weight), which the shrunk program also used as the holder of the app's colour
 * palette: the other fields are colours, packed longs as ColorUtils packs them. The colour values
 * are not knowable from the callers: they are plain readable placeholders chosen by the role each
 * call site shows (light text on a dark TV background, a light-blue accent for focus and
 * selection, dark content on focused light containers).
 */
package unnamed;

public final class ComposeFontWeight {
    /** The weight, 1..1000 (400 normal, 700 bold). */
    public final int weight;

    public ComposeFontWeight(int weight) {
        this.weight = weight;
    }

    public static final ComposeFontWeight normal = new ComposeFontWeight(400);
    public static final ComposeFontWeight bold = new ComposeFontWeight(700);
    public static final ComposeFontWeight semiBold = new ComposeFontWeight(600);

    // Placeholder colours shared below.
    private static final long LIGHT_TEXT = ColorUtils.fromArgb(0xFFEDEFF2);
    private static final long GREY_TEXT = ColorUtils.fromArgb(0xFFB3B8BE);
    private static final long DARK = ColorUtils.fromArgb(0xFF101216);
    private static final long SURFACE_GREY = ColorUtils.fromArgb(0xFF1E2227);
    private static final long ACCENT_BLUE = ColorUtils.fromArgb(0xFF4FC3F7);

    // Main text (titles, headings).
    public static final long TEXT_PRIMARY = LIGHT_TEXT;
    public static final long PRIMARY = LIGHT_TEXT;
    public static final long PRIMARY_TEXT = LIGHT_TEXT;
    public static final long text = LIGHT_TEXT;
    public static final long e = LIGHT_TEXT;
    public static final long ICON_TINT = LIGHT_TEXT;
    // Secondary text (subtitles, messages, status lines).
    public static final long TEXT_SECONDARY = GREY_TEXT;
    public static final long SECONDARY = GREY_TEXT;
    public static final long SECONDARY_TEXT = GREY_TEXT;
    public static final long f = GREY_TEXT;
    public static final long STATUS_WEIGHT = GREY_TEXT;
    // Containers: cards, menus, dialogs.
    public static final long surface = SURFACE_GREY;
    public static final long SURFACE = SURFACE_GREY;
    public static final long SURFACE_COLOR = SURFACE_GREY;
    public static final long DEFAULT = SURFACE_GREY;
    public static final long a = SURFACE_GREY;
    // Content colours of chips and tiles (light on the surface; the focused container is light too).
    public static final long secondary = GREY_TEXT;
    public static final long onSecondary = LIGHT_TEXT;
    public static final long onSurface = LIGHT_TEXT;
    // Content on a focused light container: dark.
    public static final long onPrimary = DARK;
    public static final long background = DARK;
    public static final long BORDER = DARK;
    // Focus and selection.
    public static final long accent = ACCENT_BLUE;
    public static final long highlight = ACCENT_BLUE;
    public static final long BASE = ACCENT_BLUE;
    public static final long baseColor = ColorUtils.fromArgb(0xFFFFFFFF);
    // Music tiles (MusicUtils): C selected container, H focus border, E content on the selected and
    // focused container, A content on that focused container, F unselected content; B and I are
    // only read into locals, so they get neutral greys.
    public static final long COLOR_A = DARK;
    public static final long COLOR_B = ColorUtils.fromArgb(0xFF2A2F36);
    public static final long COLOR_C = ACCENT_BLUE;
    public static final long COLOR_E = LIGHT_TEXT;
    public static final long COLOR_F = GREY_TEXT;
    public static final long COLOR_H = ACCENT_BLUE;
    public static final long COLOR_I = ColorUtils.fromArgb(0xFF8A9098);
}
