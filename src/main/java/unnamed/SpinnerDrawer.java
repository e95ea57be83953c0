/*
 * Draw callback for a disc-like figure. It paints a circle filled with the painter brush at half
 * the smaller canvas dimension. Over it go eight thin rings, a filled circle, a faint highlight
 * right of centre and a small centre dot, all scaled by size.
 */
package unnamed;

public final class SpinnerDrawer implements Transform2 {
    public final GradientBrush painter;
    public final long startTime;
    public final float size;
    public final long duration;

    public SpinnerDrawer(GradientBrush painter, long startTime, float size, long duration) {
        this.painter = painter;
        this.startTime = startTime;
        this.size = size;
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object obj) {
        CanvasScope scope = (CanvasScope) obj;
        scope.getClass();
        float radius = SizeMath.minDimension(scope.getSize()) / 2.0F;
        long center = scope.getCenter();
        FillStyle fill = FillStyle.DEFAULT;
        scope.drawBrushCircle(this.painter, radius, center, fill);
        int i = 4;
        float size;
        // Concentric rings with radii from 4/12 to 11/12 of the size
        while (true) {
            size = this.size;
            if (i >= 12) {
                break;
            }
            StrokeStyle stroke = new StrokeStyle(size / 160.0F, 0.0F, 0, 0, 30);
            // Ring i has radius i * size / 12 and stroke width size / 160. With size 120 the radii
            // run 40 to 110 and the width is 0.75. startTime is passed in the same argument
            // position that receives a colour in the later calls.
            CanvasScope.drawCircle(scope, this.startTime, i * size / 12.0F, 0L, stroke, 108);
            i++;
        }
        // A filled circle of radius 0.31 * size is drawn with duration in that same argument
        // position.
        CanvasScope.drawCircle(scope, this.duration, size * 0.31F, 0L, null, 124);
        // Small highlight shifted right of the center by 0.22 * size
        CanvasScope.drawCircle(scope, ColorUtils.copyAlpha(ComposeFontWeight.PRIMARY_TEXT, 0.26F), 0.015F * size,
                PackedOffset.plus(scope.getCenter(),
                (long) Float.floatToRawIntBits(0.22F * size) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL), null,
                120);
        // The centre dot radius is size / 30; for size 120 that is 4.
        CanvasScope.drawCircle(scope, ComposeFontWeight.BASE, size / 30.0F, 0L, null, 124);
        return UnitValue.INSTANCE;
    }
}
