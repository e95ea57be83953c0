/*
 * Holds the shape, elevation and color of a shadow modifier and moves them onto a ShadowNode.
 * create builds a fresh node with the three values. update copies them onto an existing node, sets
 * up its paint once and invalidates the shadow. equals and hashCode use exactly these three
 * fields.
 */
package unnamed;

import android.graphics.Paint;

final class ShadowElement extends ModifierNodeElement {
    public final Shape shape;
    public final float elevation;

    public ShadowElement(float elevation, long color, Shape shape) {
        this.shape = shape;

        this.elevation = elevation;
        this.color = color;
    }

    public final long color;

    @Override
    public final ModifierNode create() {
        ShadowNode shadow = new ShadowNode();
        shadow.shape = this.shape;
        shadow.elevation = this.elevation;
        shadow.color = this.color;
        return shadow;
    }

    @Override
    public final int hashCode() {
        int result = shape.hashCode() * 31;
        result += Float.hashCode(this.elevation);
        result *= 31;
        return result + Long.hashCode(this.color);
    }

    @Override
    public final boolean equals(Object other) {
        ShadowElement mElem = null;
        if (other instanceof ShadowElement) {
            mElem = (ShadowElement) other;
        }
        if (mElem == null) {
            return false;
        }

        return  Equality.areEqual(this.shape, mElem.shape)
                && this.elevation == mElem.elevation
                && UnsignedLongs.areEqual(this.color, mElem.color);
    }

    @Override
    public final void update(ModifierNode node) {
        ShadowNode shadow = (ShadowNode) node;
        shadow.shape = this.shape;

        shadow.elevation = this.elevation;
        shadow.color = this.color;

        // The paint is made only the first time a node without a holder is updated, and it is
        // reused after that.
        if (shadow.paintHolder == null) {
            shadow.paint = (Paint) (shadow.paintHolder = TvUtils.createPaint()).nativePaint;
        }

        // Invalidation comes after all fields are set, so the next shadow uses the new shape,
        // elevation and color together.
        shadow.invalidateShadow();
    }
}
