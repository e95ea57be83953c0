/*
 * Draw transform that builds a shape layout from half the canvas width, then draws a bound
 * function made of the source action, the repeat flag, that layout and a delay timer built from
 * durationMs.
 */
package unnamed;

public final class TimedCurrentLoader implements Transform2 {
    public final long durationMs;
    public final Action source;
    public final boolean repeat;

    public TimedCurrentLoader(long j, Action action, boolean repeat) {
        this.durationMs = j;
        this.source = action;
        this.repeat = repeat;
    }

    @Override
    public final Object invoke(Object obj) {
        CanvasScope canvasScope = (CanvasScope) obj;
        // The size packs two float bit patterns with the width in the upper 32 bits; a width of
        // 200 gives a layout argument of 100.
        float intBitsToFloat = Float.intBitsToFloat((int) (canvasScope.drawContext.getSize() >> 32));
        ShapeLayout createLayout = DeferredFactory.createLayout(canvasScope, intBitsToFloat / 2.0f);
        return canvasScope.draw(new ArgBoundFunction(this.source, this.repeat, createLayout, new DelayTimer(5, this.durationMs), (byte) 0));
    }
}
