/*
 * Stand-in for the colour tokens of the TV Material theme (the compiled code calls them ColorTones);
 * ThemeColors aliases them and ModeSupplier builds the app's colour scheme from them. The real token
 * values are not knowable from the callers: these are plain readable placeholders (light text on a
 * dark TV background, a light-blue accent for primary/focus), packed as ColorUtils packs colours.
 * The role after each field is its place in the scheme ModeSupplier builds (ThemeColorsValue).
 */
package unnamed;

public final class ColorTones {
    private ColorTones() {
    }

    /** primary */
    public static final long m = ColorUtils.fromArgb(0xFF4FC3F7);
    /** onPrimary */
    public static final long e = ColorUtils.fromArgb(0xFF101216);
    /** primaryContainer */
    public static final long g = ColorUtils.fromArgb(0xFF1F3A48);
    /** onPrimaryContainer */
    public static final long l = ColorUtils.fromArgb(0xFFE3F4FB);
    /** inversePrimary */
    public static final long v = ColorUtils.fromArgb(0xFF006783);
    /** secondary */
    public static final long j = ColorUtils.fromArgb(0xFFB0BEC5);
    /** onSecondary (also the background) */
    public static final long i = ColorUtils.fromArgb(0xFF101216);
    /** secondaryContainer */
    public static final long b = ColorUtils.fromArgb(0xFF2A3238);
    /** onSecondaryContainer */
    public static final long a = ColorUtils.fromArgb(0xFFE0E6EA);
    /** tertiary */
    public static final long s = ColorUtils.fromArgb(0xFFFFB74D);
    /** onTertiary */
    public static final long r = ColorUtils.fromArgb(0xFF101216);
    /** tertiaryContainer */
    public static final long y = ColorUtils.fromArgb(0xFF4A3512);
    /** onTertiaryContainer */
    public static final long x = ColorUtils.fromArgb(0xFFFFE0B2);
    /** onBackground */
    public static final long n = ColorUtils.fromArgb(0xFFE8EAED);
    /** surface */
    public static final long F = ColorUtils.fromArgb(0xFF1C2024);
    /** onSurface */
    public static final long E = ColorUtils.fromArgb(0xFFE8EAED);
    /** surfaceVariant */
    public static final long o = ColorUtils.fromArgb(0xFF2A2F35);
    /** onSurfaceVariant */
    public static final long p = ColorUtils.fromArgb(0xFFB8BEC4);
    /** inverseSurface */
    public static final long u = ColorUtils.fromArgb(0xFFE8EAED);
    /** inverseOnSurface */
    public static final long w = ColorUtils.fromArgb(0xFF1C2024);
    /** error */
    public static final long h = ColorUtils.fromArgb(0xFFFF6B6B);
    /** onError */
    public static final long B = ColorUtils.fromArgb(0xFF101216);
    /** errorContainer */
    public static final long D = ColorUtils.fromArgb(0xFF5C1A1A);
    /** border */
    public static final long q = ColorUtils.fromArgb(0xFF5F666D);
    /** borderVariant */
    public static final long I = ColorUtils.fromArgb(0xFF3A4046);
    /** scrim */
    public static final long K = ColorUtils.fromArgb(0xFF000000);
}
