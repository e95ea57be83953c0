/*
 * Stand-in for TV Material's ClickableSurfaceBorder: the border a clickable surface shows in each
 * state (resting, focused, pressed, disabled, focused while disabled), as
 * DisplayBoundsStrategy.createDefaultSpacing (ClickableSurfaceDefaults.border) builds it. The other
 * callers named the type SurfaceBorders and ButtonBorderSet. Nothing is drawn.
 */
package unnamed;

public final class SurfaceBorderSet {
    public final EdgeBorder border;
    public final EdgeBorder focusedBorder;
    public final EdgeBorder pressedBorder;
    public final EdgeBorder disabledBorder;
    public final EdgeBorder focusedDisabledBorder;

    public SurfaceBorderSet(EdgeBorder border, EdgeBorder focusedBorder, EdgeBorder pressedBorder,
            EdgeBorder disabledBorder, EdgeBorder focusedDisabledBorder) {
        this.border = border;
        this.focusedBorder = focusedBorder;
        this.pressedBorder = pressedBorder;
        this.disabledBorder = disabledBorder;
        this.focusedDisabledBorder = focusedDisabledBorder;
    }
}
