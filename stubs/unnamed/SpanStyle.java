/*
 * Stand-in for Compose UI's SpanStyle: the style a span lays over part of a styled text. The stand-in
 * UI draws nothing, so it keeps what a reader may check: the colour, the font size and the weight.
 * The 15-argument form is the compiled call with a mask of the arguments left at their defaults.
 */
package unnamed;

public class SpanStyle {
    public final long color;
    public final long fontSize;
    public final Object fontWeight;

    public SpanStyle(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis,
            Object fontFamily, Object fontFeatureSettings, long letterSpacing, Object baselineShift,
            Object textGeometricTransform, Object localeList, long background, Object textDecoration,
            Object shadow, int defaultsMask) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }
}
