/*
 * Stand-in for TV Material's ClickableSurfaceShape: the surface's shape in its plain, focused,
 * pressed, disabled and focused-disabled states.
 */
package unnamed;

public final class ShapeCorners {
    public final Shape shape;
    public final Shape focusedShape;
    public final Shape pressedShape;
    public final Shape disabledShape;
    public final Shape focusedDisabledShape;

    public ShapeCorners(Shape shape, Shape focusedShape, Shape pressedShape, Shape disabledShape, Shape focusedDisabledShape) {
        this.shape = shape;
        this.focusedShape = focusedShape;
        this.pressedShape = pressedShape;
        this.disabledShape = disabledShape;
        this.focusedDisabledShape = focusedDisabledShape;
    }
}
