/*
 * Modifier element holding a painter, alignment, content scale, alpha and an optional color
 * filter. d() builds an or2 node from them, and g() copies them onto an existing node. The node's
 * sizing flag z is always set true, and toString reports it as true. equals and hashCode cover the
 * five fields.
 */
package unnamed;

final class PainterElement extends l62 {
    public final mr2 painter;
    public final n4 alignment;
    public final c50 contentScale;
    public final float alpha;
    public final mn colorFilter;

    public PainterElement(mr2 painter, n4 alignment, c50 contentScale, float alpha, mn colorFilter) {
        this.painter = painter;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
    }

    @Override
    public final e62 d() {
        or2 node = new or2();
        node.y = this.painter;
        node.z = true;
        node.A = this.alignment;
        node.B = this.contentScale;
        node.C = this.alpha;
        node.D = this.colorFilter;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PainterElement)) {
            return false;
        }
        PainterElement other = (PainterElement) obj;
        // alpha uses Float.compare, so NaN matches NaN while 0.0 and -0.0 differ. colorFilter may
        // be null on either side.
        return Equality.z(this.painter, other.painter) && Equality.z(this.alignment, other.alignment) && this.contentScale.equals(other.contentScale) && Float.compare(this.alpha, other.alpha) == 0 && Equality.z(this.colorFilter, other.colorFilter);
    }

    @Override
    public final void g(e62 element) {
        or2 node = (or2) element;
        // The old flag and old painter are read before the fields are overwritten below, since the
        // size check compares old with new.
        boolean sizedToIntrinsics = node.z;
        mr2 painter = this.painter;
        // the layout is invalidated only when intrinsic sizing or the painter's intrinsic size changes
        boolean sizeChanged = !sizedToIntrinsics || !yl3.a(node.y.h(), painter.h());
        node.y = painter;
        node.z = true;
        node.A = this.alignment;
        node.B = this.contentScale;
        node.C = this.alpha;
        node.D = this.colorFilter;
        if (sizeChanged) {
            Closeables.invalidateNode(node);
        }
        // Equality.W runs on every update, whether or not the layout was invalidated.
        Equality.W(node);
    }

    @Override
    public final int hashCode() {
        // true is hashed in the sizing flag's position, and a null colorFilter adds 0.
        int hash = FloatHashing.a(this.alpha, (this.contentScale.hashCode() + ((this.alignment.hashCode() + StringFormat.c(this.painter.hashCode() * 31, 31, true)) * 31)) * 31, 31);
        mn colorFilter = this.colorFilter;
        return hash + (colorFilter == null ? 0 : colorFilter.hashCode());
    }

    @Override
    public final String toString() {
        return "PainterElement(painter=" + this.painter + ", sizeToIntrinsics=true, alignment=" + this.alignment + ", contentScale=" + this.contentScale + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ')';
    }
}
