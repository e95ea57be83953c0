/*
 * Stand-in for the default filter-quality flags the image composable passes its layout (Compose's
 * DrawScope.DefaultFilterQuality, FilterQuality.Low = 1).
 */
package unnamed;

public final class ScopeFlags {
    private ScopeFlags() {
    }

    public static final int DEFAULT = 1;
}
