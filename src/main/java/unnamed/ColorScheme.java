/*
 * The colours a music list section draws with; divider is the colour of the line between sections
 * (MusicUiLambda kind 3).
 */
package unnamed;

public final class ColorScheme {
    public final long divider;

    public ColorScheme(long divider) {
        this.divider = divider;
    }
}
