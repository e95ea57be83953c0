/*
 * A TV button's shapes by state (Compose TV's ClickableSurfaceShape): plain, focused, pressed,
 * disabled and focused-disabled.
 */
package unnamed;

public class ButtonShapeSet {
    public final Object shape;
    public final Object focusedShape;
    public final Object pressedShape;
    public final Object disabledShape;
    public final Object focusedDisabledShape;

    public ButtonShapeSet(Object shape, Object focusedShape, Object pressedShape, Object disabledShape, Object focusedDisabledShape) {
        this.shape = shape;
        this.focusedShape = focusedShape;
        this.pressedShape = pressedShape;
        this.disabledShape = disabledShape;
        this.focusedDisabledShape = focusedDisabledShape;
    }
}
