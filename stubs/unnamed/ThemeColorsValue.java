/*
 * Stand-in for the TV Material ColorScheme value that ModeSupplier builds from ThemeColors: 29 packed
 * colours in the scheme's constructor order (the 20th, surfaceTint, is passed the primary colour again,
 * as ModeSupplier does). It holds the colours; nothing is drawn with them here.
 */
package unnamed;

public final class ThemeColorsValue {
    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long onPrimaryContainer;
    public final long inversePrimary;
    public final long secondary;
    public final long onSecondary;
    public final long secondaryContainer;
    public final long onSecondaryContainer;
    public final long tertiary;
    public final long onTertiary;
    public final long tertiaryContainer;
    public final long onTertiaryContainer;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    public final long surfaceVariant;
    public final long onSurfaceVariant;
    public final long surfaceTint;
    public final long inverseSurface;
    public final long inverseOnSurface;
    public final long error;
    public final long onError;
    public final long errorContainer;
    public final long onErrorContainer;
    public final long border;
    public final long borderVariant;
    public final long scrim;

    public ThemeColorsValue(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long surfaceTint, long inverseSurface, long inverseOnSurface, long error, long onError, long errorContainer, long onErrorContainer, long border, long borderVariant, long scrim) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
        this.inversePrimary = inversePrimary;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.secondaryContainer = secondaryContainer;
        this.onSecondaryContainer = onSecondaryContainer;
        this.tertiary = tertiary;
        this.onTertiary = onTertiary;
        this.tertiaryContainer = tertiaryContainer;
        this.onTertiaryContainer = onTertiaryContainer;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.surfaceVariant = surfaceVariant;
        this.onSurfaceVariant = onSurfaceVariant;
        this.surfaceTint = surfaceTint;
        this.inverseSurface = inverseSurface;
        this.inverseOnSurface = inverseOnSurface;
        this.error = error;
        this.onError = onError;
        this.errorContainer = errorContainer;
        this.onErrorContainer = onErrorContainer;
        this.border = border;
        this.borderVariant = borderVariant;
        this.scrim = scrim;
        this.focusedColor = kotlin.LazyKt.lazyOf(new ColorValue(inverseSurface));
        this.borderColor = kotlin.LazyKt.lazyOf(new ColorValue(border));
        this.disabledColor = kotlin.LazyKt.lazyOf(new ColorValue(surfaceVariant));
        this.disabledContentColor = kotlin.LazyKt.lazyOf(new ColorValue(onSurface));
    }

    // The scheme's colours as ClickableSurfaceDefaults reads them (DisplayBoundsStrategy): the
    // compiled scheme holds each colour in a state read with getValue(), so these are held values
    // of boxed colours. A surface rests on surface, is focused in inverseSurface, is outlined in
    // border and, disabled, shows surfaceVariant behind onSurface.
    public final kotlin.Lazy<ColorValue> focusedColor;
    public final kotlin.Lazy<ColorValue> borderColor;
    public final kotlin.Lazy<ColorValue> disabledColor;
    public final kotlin.Lazy<ColorValue> disabledContentColor;

    /** A surface's resting container colour. */
    public long defaultColor() {
        return surface;
    }
}
