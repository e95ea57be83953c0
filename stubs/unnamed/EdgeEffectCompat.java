/*
 * Stand-in for Compose foundation's EdgeEffectCompat (the overscroll stretch effect helpers),
 * handing on to AndroidX core's androidx.core.widget.EdgeEffectCompat: create(context) makes a
 * platform EdgeEffect, getDistance(effect) reads how far it is stretched (API 31+).
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class EdgeEffectCompat {
    private EdgeEffectCompat() {
    }

    public static EdgeEffect create(Context context) {
        return androidx.core.widget.EdgeEffectCompat.create(context, null);
    }

    public static float getDistance(EdgeEffect edgeEffect) {
        return androidx.core.widget.EdgeEffectCompat.getDistance(edgeEffect);
    }
}
