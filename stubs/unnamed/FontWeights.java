/*
 * Font weights the screens pass to text composables (Compose's FontWeight values, here
 * ComposeFontWeight). bold is FontWeight.Bold (700). TITLE and EMPHASIS are weights of headings whose
 * exact values the callers do not show: placeholders, SemiBold (600) for TITLE and Bold for EMPHASIS.
 */
package unnamed;

public final class FontWeights {
    private FontWeights() {
    }

    public static final ComposeFontWeight bold = ComposeFontWeight.bold;
    public static final ComposeFontWeight TITLE = ComposeFontWeight.semiBold;
    public static final ComposeFontWeight EMPHASIS = ComposeFontWeight.bold;
}
