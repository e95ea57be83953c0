/*
 * Stand-in for Compose UI's TextStyle (some callers named it TextStyleSpec): the colour and font
 * size (packed longs; 0 means "unspecified, take the surrounding value"), font weight, letter
 * spacing, text alignment, line height and platform style a text is drawn with. Texts are not
 * drawn here, so a style only carries its values to be read back.
 */
package unnamed;

public final class StyleSpec {
    /** TextStyle.Default: every value unspecified. */
    public static final StyleSpec DEFAULT = new StyleSpec(0L, 0L, null, 0L, 0, 0L, null, -1);

    public final long color;
    public final long fontSize;
    public final Object fontWeight;
    public final long letterSpacing;
    public final int textAlign;
    public final long lineHeight;
    public final Object platformStyle;

    /** TextStyle(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, platformStyle) with the runtime's default mask. */
    public StyleSpec(long color, long fontSize, Object fontWeight, long letterSpacing, int textAlign, long lineHeight,
            Object platformStyle, int defaults) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.platformStyle = platformStyle;
    }

    /**
     * TextStyle.copy(...) in the compiled shape (base, color, fontWeight, fontFamily, fontSize,
     * letterSpacing, platformStyle, mask): a given (non-zero, non-null) value replaces the base's;
     * the font family is not kept by the stand-in.
     */
    public static StyleSpec copyOf(StyleSpec base, long color, Object fontWeight, Object fontFamily, long fontSize,
            long letterSpacing, Object platformStyle, int defaults) {
        return new StyleSpec(color != 0L ? color : base.color, fontSize != 0L ? fontSize : base.fontSize,
                fontWeight != null ? fontWeight : base.fontWeight, letterSpacing != 0L ? letterSpacing : base.letterSpacing,
                base.textAlign, base.lineHeight, platformStyle != null ? platformStyle : base.platformStyle, defaults);
    }
}
