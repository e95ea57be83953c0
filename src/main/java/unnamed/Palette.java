/*
 * The app's colours for a few screens (pairing, favourites, dialogs, beta sign-in), packed longs as
 * ColorUtils packs Compose colours. The real values are not knowable from the callers: these are
 * plain readable placeholders (light text on a dark TV background, a light-blue accent for focus, a
 * pink for "liked"). unset is Compose's Color.Unspecified (packed value 16). The screens also named
 * this palette AppColors, MusicColors, ColorTools, ColorValues and qk3; those callers name it here now.
 */
package unnamed;

public final class Palette {
    private Palette() {
    }

    public static final long unset = 16L;

    public static final long primary = ColorUtils.fromArgb(0xFFEDEFF2);
    public static final long TITLE = primary;
    public static final long onSurface = primary;
    public static final long secondary = ColorUtils.fromArgb(0xFFB3B8BE);
    public static final long SUBTITLE = secondary;
    public static final long secondaryText = secondary;
    public static final long hint = ColorUtils.fromArgb(0xFF8A9098);
    public static final long surface = ColorUtils.fromArgb(0xFF1E2227);
    public static final long SURFACE = surface;
    public static final long scrim = ColorUtils.fromArgb(0xFF000000);
    public static final long ERROR = ColorUtils.fromArgb(0xFFFF6B6B);
    public static final long accent = ColorUtils.fromArgb(0xFF4FC3F7);
    public static final long accentColor = accent;
    public static final long fillColor = accent;
    // The focus highlight of cards and rows, the colour drawn on it, the resting panel behind a
    // row, muted (disabled or resting) content and the screen's base colour.
    public static final long highlight = ColorUtils.fromArgb(0xFFE8EAED);
    public static final long onHighlight = ColorUtils.fromArgb(0xFF101216);
    public static final long panel = ColorUtils.fromArgb(0xFF262B31);
    public static final long muted = ColorUtils.fromArgb(0xFF8A9098);
    public static final long base = ColorUtils.fromArgb(0xFF101216);
    public static final long liked = ColorUtils.fromArgb(0xFFFF5A7A);
    public static final long likedContainer = ColorUtils.fromArgb(0xFF3A1E26);
}
