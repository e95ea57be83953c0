/*
 * Stand-in for Compose UI's PlatformTextStyle (the Android-only part of a text style, such as
 * includeFontPadding; some callers named it TextStyleExtras). It carries nothing here.
 */
package unnamed;

public final class PlatformStyle {
    public PlatformStyle() {
    }
}
