/*
 * Lazily creates and caches the four start/end, vertical/horizontal EdgeEffect instances for an
 * overscroll surface, each tinted with one color. edgeSize packs width in the high 32 bits and
 * height in the low 32 bits; 0 means no size is known, and new effects are then left unsized.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeEffectPool {
    public final Context context;
    public final int color;
    public EdgeEffect startVerticalEdge;
    public EdgeEffect endVerticalEdge;
    public EdgeEffect endHorizontalEdge;
    public EdgeEffect startHorizontalEdge;
    public EdgeEffect glowLeft;
    public EdgeEffect glowRight;
    public EdgeEffect glowTop;
    public EdgeEffect glowBottom;
    public long edgeSize;

    public EdgeEffectPool(int color, Context context) {
        this.context = context;
        this.color = color;
        this.edgeSize = 0L;
    }

    public static boolean isActive(EdgeEffect edgeEffect) {
        // An effect counts as active only while it exists and has not finished animating.
        return edgeEffect != null && !edgeEffect.isFinished();
    }

    public static boolean isAtRest(EdgeEffect edgeEffect) {
        // True only on API 31+ when the effect reports a nonzero stretch distance; below 31 the
        // distance counts as 0, so this is always false there.
        if (edgeEffect == null) {
            return false;
        }
        return !((Build.VERSION.SDK_INT >= 31 ? EdgeEffectCompat.getDistance(edgeEffect) : 0.0f) == 0.0f);
    }

    public final EdgeEffect createEdgeEffect(Orientation orientation) {
        // API 31+ gets the stretch effect from EdgeEffectCompat; older versions use
        // LegacyEdgeEffect.
        EdgeEffect create = Build.VERSION.SDK_INT >= 31 ? EdgeEffectCompat.create(this.context) : new LegacyEdgeEffect(this.context);
        create.setColor(this.color);
        if (!SizeEquality.equal(this.edgeSize, 0L)) {
            long size = this.edgeSize;
            // Horizontal effects swap the two halves; with width 1080 and height 1920 packed,
            // vertical gets setSize(1080, 1920) and horizontal gets setSize(1920, 1080).
            if (orientation == Orientation.Vertical) {
                create.setSize((int) (size >> 32), (int) (size & 4294967295L));
            } else {
                create.setSize((int) (size & 4294967295L), (int) (size >> 32));
            }
        }
        return create;
    }

    public final EdgeEffect getEndHorizontalEdge() {
        // Created on first access and cached; a later edgeSize change does not resize an effect
        // that already exists.
        EdgeEffect edgeEffect = this.endHorizontalEdge;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(Orientation.Horizontal);
            this.endHorizontalEdge = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getEndVerticalEdge() {
        EdgeEffect edgeEffect = this.endVerticalEdge;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(Orientation.Vertical);
            this.endVerticalEdge = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getStartVerticalEdge() {
        EdgeEffect edgeEffect = this.startVerticalEdge;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(Orientation.Vertical);
            this.startVerticalEdge = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getStartHorizontalEdge() {
        EdgeEffect edgeEffect = this.startHorizontalEdge;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(Orientation.Horizontal);
            this.startHorizontalEdge = edgeEffect;
        }
        return edgeEffect;
    }
}
