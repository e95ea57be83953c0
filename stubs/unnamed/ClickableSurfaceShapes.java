/*
 * The five shapes of a clickable surface (normal, focused, pressed, disabled, focused disabled)
 * under the name PlaybackComposables uses; the same set as ButtonShapeSet.
 */
package unnamed;

public final class ClickableSurfaceShapes extends ButtonShapeSet {
    public ClickableSurfaceShapes(Object shape, Object focusedShape, Object pressedShape, Object disabledShape,
            Object focusedDisabledShape) {
        super(shape, focusedShape, pressedShape, disabledShape, focusedDisabledShape);
    }
}
