/*
 * Stand-in for Compose foundation's GlowEdgeEffectCompat: the glow overscroll effect used below
 * API 31, a plain platform EdgeEffect here.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public class LegacyEdgeEffect extends EdgeEffect {
    public LegacyEdgeEffect(Context context) {
        super(context);
    }
}
