/*
 * Stand-in for Compose UI's LayoutDirection (left-to-right or right-to-left). The compiled
 * LayoutDirectionScope named it ReadingDirection; it names this enum now.
 */
package unnamed;

public enum LayoutDirection implements ViewDirection {
    Ltr,
    Rtl
}
