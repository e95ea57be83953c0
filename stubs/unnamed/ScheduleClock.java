/*
 * Stand-in for Accompanist's drawable-painter helpers: the main-thread Handler that drawables
 * schedule their frames on (made on first use) and a drawable's intrinsic size as a packed Size
 * (unspecified when the drawable reports no size).
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ScheduleClock {
    private ScheduleClock() {
    }

    public static final Lazy mainHandler = LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));

    public static long sizeOf(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        return width >= 0 && height >= 0 ? PackedSize.pack(width, height) : PackedSize.UNSPECIFIED;
    }
}
