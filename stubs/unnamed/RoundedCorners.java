/*
 * Stand-in for TV Material's ClickableSurfaceShape: the shape of a clickable surface in its
 * default, focused, pressed, selected and disabled states.
 */
package unnamed;

public final class RoundedCorners {
    public final Object shape;
    public final Object focusedShape;
    public final Object pressedShape;
    public final Object disabledShape;
    public final Object focusedDisabledShape;

    public RoundedCorners(Object shape, Object focusedShape, Object pressedShape, Object disabledShape, Object focusedDisabledShape) {
        this.shape = shape;
        this.focusedShape = focusedShape;
        this.pressedShape = pressedShape;
        this.disabledShape = disabledShape;
        this.focusedDisabledShape = focusedDisabledShape;
    }
}
