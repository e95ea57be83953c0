/*
 * Measures its one child inside constraints shrunk by the padding, then reports a size with the
 * padding added back, limited to the incoming constraints. Placing the child is left to a
 * LayoutCallback.
 */
package unnamed;

public final class PaddedLayout extends ModifierNode implements MeasuringNode {
    public float start;
    public float top;
    public float end;
    public float bottom;
    public boolean rtlAware;

    @Override
    public final MeasureOutcome measure(MeasureContext scope, TimelineMapper measurable, long constraints) {
        // For example, 8 px of start padding and 8 px of end padding give a horizontal total of
        // 16. A child measured 100 wide then yields a width of 116, clamped by constrainWidth.
        int horizontal = scope.roundToPx(start) + scope.roundToPx(end);
        int vertical = scope.roundToPx(top) + scope.roundToPx(bottom);
        MeasuredItem placeable = measurable.getFrame(ConstraintMath.offset(constraints, -horizontal, -vertical));
        int width = ConstraintMath.constrainWidth(placeable.width + horizontal, constraints);
        int height = ConstraintMath.constrainHeight(placeable.height + vertical, constraints);
        return scope.layout(width, height, sm0.a, new LayoutCallback(this, placeable, (byte) 25));
    }
}
