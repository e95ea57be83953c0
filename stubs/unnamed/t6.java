/*
 * Stand-in for Compose foundation's EdgeEffect helpers (API 31) under the short name t6: c(effect)
 * is how far the edge effect is stretched (EdgeEffect.getDistance).
 */
package unnamed;

import android.widget.EdgeEffect;

public final class t6 {
    private t6() {
    }

    public static float c(EdgeEffect effect) {
        return effect.getDistance();
    }
}
