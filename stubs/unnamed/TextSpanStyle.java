/*
 * The span style (SpanStyle) under the name the screens construct it with.
 */
package unnamed;

/**
 * Hands every argument, defaultsMask included, unchanged to SpanStyle's constructor and adds
 * nothing of its own.
 */
public final class TextSpanStyle extends SpanStyle {
    public TextSpanStyle(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis,
            Object fontFamily, Object fontFeatureSettings, long letterSpacing, Object baselineShift,
            Object textGeometricTransform, Object localeList, long background, Object textDecoration,
            Object shadow, int defaultsMask) {
        super(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
                baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, defaultsMask);
    }
}
