/*
 * Stand-in for TV Material's ClickableSurfaceColors: a clickable surface's container and content
 * colours in each state (resting, focused, pressed, disabled), packed longs as ColorUtils packs
 * them, as DisplayBoundsStrategy.createSpacing (ClickableSurfaceDefaults.colors) builds them. The
 * other callers named the type SurfaceColors and ButtonColorSet. Nothing is drawn.
 */
package unnamed;

public final class SurfaceColorSet extends SpacingSpec {
    public final long containerColor;
    public final long contentColor;
    public final long focusedContainerColor;
    public final long focusedContentColor;
    public final long pressedContainerColor;
    public final long pressedContentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public SurfaceColorSet(long containerColor, long contentColor, long focusedContainerColor, long focusedContentColor,
            long pressedContainerColor, long pressedContentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.focusedContainerColor = focusedContainerColor;
        this.focusedContentColor = focusedContentColor;
        this.pressedContainerColor = pressedContainerColor;
        this.pressedContentColor = pressedContentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }
}
