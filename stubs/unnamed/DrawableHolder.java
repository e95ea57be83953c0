/*
 * Stand-in for Accompanist's DrawablePainter: the drawable it paints, a tick state that a redraw
 * request bumps (so observers draw again) and the drawable's intrinsic size as a state
 * (FrameCallback updates both). It paints nothing here.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableHolder {
    public final Drawable drawable;
    /** Bumped on every invalidation of the drawable. */
    public final ValueState invalidateTick = new ValueState(0);
    /** The drawable's intrinsic size (a PackedSize). */
    public final ValueState intrinsicSize;

    public DrawableHolder(Drawable drawable) {
        this.drawable = drawable;
        this.intrinsicSize = new ValueState(new PackedSize(ScheduleClock.sizeOf(drawable)));
    }
}
