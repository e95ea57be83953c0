/*
 * Routes a Drawable's callbacks into a DrawableHolder and the main-thread Handler. Each
 * invalidation increments the holder's tick state and re-measures its drawable into intrinsicSize,
 * while scheduled frame runnables are posted to or removed from the shared main Handler.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class FrameCallback implements Drawable.Callback {
    public final DrawableHolder holder;

    public FrameCallback(DrawableHolder holder) {
        this.holder = holder;
    }

    public final void invalidateDrawable(Drawable who) {
        // The getClass() calls here only force a NullPointerException on a null argument.
        who.getClass();
        DrawableHolder holder = this.holder;
        // Bump the tick so observers redraw, then refresh the stored size
        ValueState tick = holder.invalidateTick;
        tick.setValue(((Number) tick.getValue()).intValue() + 1);
        long size = ScheduleClock.sizeOf(holder.drawable);
        holder.intrinsicSize.setValue(new PackedSize(size));
    }

    public final void scheduleDrawable(Drawable who, Runnable what, long when) {
        who.getClass();
        what.getClass();
        ((Handler) ScheduleClock.mainHandler.getValue()).postAtTime(what, when);
    }

    public final void unscheduleDrawable(Drawable who, Runnable what) {
        who.getClass();
        what.getClass();
        ((Handler) ScheduleClock.mainHandler.getValue()).removeCallbacks(what);
    }
}
