/*
 * Stand-in for TV Material's LocalColorScheme and contentColorFor. LOCAL_PALETTE is the composition
 * local the theme provides its colour scheme (ThemeColorsValue) under; read outside a theme it gives
 * the scheme of the token colours (ColorTones, as ThemeColors aliases them). contentColorFor(color)
 * picks the scheme's colour for content drawn on color (onPrimary on primary, and so on), and the
 * local content colour's default, onSurface, for a colour the scheme does not hold.
 */
package unnamed;

public final class PaletteLocals {
    private PaletteLocals() {
    }

    /** The token scheme, in ThemeColorsValue's order (surfaceTint repeats primary). */
    static ThemeColorsValue tokenScheme() {
        return new ThemeColorsValue(ThemeColors.a, ThemeColors.b, ThemeColors.c, ThemeColors.d, ThemeColors.e,
                ThemeColors.f, ThemeColors.g, ThemeColors.h, ThemeColors.i, ThemeColors.j, ThemeColors.k, ThemeColors.l,
                ThemeColors.m, ThemeColors.n, ThemeColors.o, ThemeColors.p, ThemeColors.q, ThemeColors.r, ThemeColors.s,
                ThemeColors.a, ThemeColors.t, ThemeColors.u, ThemeColors.v, ThemeColors.w, ThemeColors.x, ThemeColors.y,
                ThemeColors.z, ThemeColors.A, ThemeColors.B);
    }

    /** LocalColorScheme (a static composition local). */
    public static final ProvidableLocal LOCAL_PALETTE = new ProvidableLocal(PaletteLocals::tokenScheme, (byte) 1);

    /** contentColorFor(backgroundColor) against the scheme in composition. */
    public static long contentColorFor(long color, Composer composer) {
        Object scheme = composer.consume(LOCAL_PALETTE);
        ThemeColorsValue s = scheme instanceof ThemeColorsValue ? (ThemeColorsValue) scheme : tokenScheme();
        if (color == s.primary) return s.onPrimary;
        if (color == s.secondary) return s.onSecondary;
        if (color == s.tertiary) return s.onTertiary;
        if (color == s.background) return s.onBackground;
        if (color == s.error) return s.onError;
        if (color == s.primaryContainer) return s.onPrimaryContainer;
        if (color == s.secondaryContainer) return s.onSecondaryContainer;
        if (color == s.tertiaryContainer) return s.onTertiaryContainer;
        if (color == s.errorContainer) return s.onErrorContainer;
        if (color == s.inverseSurface) return s.inverseOnSurface;
        if (color == s.surfaceVariant) return s.onSurfaceVariant;
        return s.onSurface;
    }
}
