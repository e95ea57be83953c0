/*
 * Stand-in for Compose UI's Color value class in its boxed form (where a colour travels as an
 * Object: lists of gradient stops, produced state), with the helpers callers reach through it.
 * Colours are packed longs as ColorUtils packs them. labelColor is a plain readable placeholder
 * (light grey text for a dark TV background): its real value is not knowable from the callers.
 */
package unnamed;

public final class ColorValue {
    /** Compose's stability flag of the class ($stable). */
    public static final int stable = 0;

    /** Color.Transparent and Color.Black. */
    public static final long TRANSPARENT = ColorUtils.TRANSPARENT;
    public static final long BLACK = ColorUtils.fromArgb(0xFF000000);

    /** Placeholder: light grey label text. */
    public static final long labelColor = ColorUtils.fromArgb(0xFFD0D4D8);

    /** The boxed colour a screen starts from before it has picked one (the app's base colour). */
    public static final ColorValue DEFAULT = new ColorValue(Palette.base);

    /** The packed colour. */
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(long color, float alpha) {
        return ColorUtils.copyAlpha(color, alpha);
    }

    public static long copyWithAlpha(long color, float alpha) {
        return ColorUtils.copyAlpha(color, alpha);
    }
}
