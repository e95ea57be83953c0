/*
 * A Transform2 that, given a DrawListener, calls onStop only when threshold is below 5 and skip is
 * false, and always returns bi4.a. kind 0 passes the payload as a ComposeColorDefault. Any other
 * kind passes the track of a TrackSupplier payload.
 */
package unnamed;

public final class ConditionalAction implements Transform2 {

    public final byte kind;
    public final int threshold;
    public final boolean skip;
    public final Object payload;

    public ConditionalAction(byte kind, int threshold, Object payload, boolean z) {
        this.kind = kind;
        this.threshold = threshold;
        this.skip = z;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object target) {
        int i9 = this.kind;
        kotlin.Unit unit = bi4.a;
        Object payload = this.payload;
        boolean z = this.skip;
        int i10 = this.threshold;
        switch (i9) {
            case 0:
                DrawListener onFullScreen = (DrawListener) target;
                onFullScreen.getClass();
                // For example, threshold 4 with skip false calls onStop, while threshold 5, or
                // skip true, does nothing.
                if (i10 < 5 && !z) {
                    onFullScreen.onStop((ComposeColorDefault) payload);
                }
                return unit;
            default:
                DrawListener onFullScreen2 = (DrawListener) target;
                onFullScreen2.getClass();
                if (i10 < 5 && !z) {
                    onFullScreen2.onStop(((TrackSupplier) payload).track);
                }
                return unit;
        }
    }
}
