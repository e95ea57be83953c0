/*
 * A value element holding shape, clip and two colors, with the elevation fixed at 3.0F. d creates
 * an on node wrapping a vl1 built from this element with tag 23. g refreshes an existing node the
 * same way and, when the node is attached, pushes the new vl1 to a coordinator. equals, hashCode
 * and toString all include the constant elevation alongside the fields.
 */
package unnamed;

public final class ShadowGraphicsElement extends l62 {
	public final tj3 shape;
	public final boolean clip;
	public final long ambientColor;
	public final long spotColor;
	
	public ShadowGraphicsElement(tj3 shape, boolean clip, long ambientColor, long spotColor) {
		this.shape = shape;
		this.clip = clip;
		this.ambientColor = ambientColor;
		this.spotColor = spotColor;
	}
	
	@Override
	public final e62 d() {
		return new on(new vl1(this, (byte)23));
	}
	
	@Override
	public final void g(e62 modifierNode) {
		on defaultModifierNodeElement;
		am2 coordinator;
		vl1 defaultModifierNode;
		defaultModifierNodeElement = (on)modifierNode;
		// A fresh vl1 is built on every update, so the node always reflects this element's current
		// fields.
		defaultModifierNode = new vl1(this, (byte)23);
		defaultModifierNodeElement.y = defaultModifierNode;
		// The coordinator is touched only when node.a.x holds; a null coordinator from
		// bs2.R(...).F is skipped.
		if (defaultModifierNodeElement.a.x) {
			coordinator = bs2.R(defaultModifierNodeElement, 2).F;
			if (coordinator != null)
				coordinator.u1(defaultModifierNode, true);
		}
	}
	
	@Override
	public final boolean equals(Object other) {
		ShadowGraphicsElement shadowGraphicsLayerElement;
		if (this != other)
			if (other instanceof ShadowGraphicsElement) {
				shadowGraphicsLayerElement = (ShadowGraphicsElement)other;
				// fi0.b compares the constant elevation with itself, so equality depends only on
				// shape (via ge1.z), clip and the two colors (via kh4.a).
				if (!DpUtils.isEqual(3.0F, 3.0F) ||
						!Equality.z(shape, shadowGraphicsLayerElement.shape) ||
						!(clip == shadowGraphicsLayerElement.clip) ||
						!kh4.a(ambientColor, shadowGraphicsLayerElement.ambientColor) ||
						!kh4.a(spotColor, shadowGraphicsLayerElement.spotColor))
					return false;
			} else
				return false;
		return true;
	}
	
	public final String toString() {
		String string;
		String string2;
		String string3;
		string = DpUtils.format(3.0F);
		string2 = ry.h(ambientColor);
		string3 = ry.h(spotColor);
		string = FloatHashing.appendAndBuild(new StringBuilder("ShadowGraphicsLayerElement(elevation=").append(string).append(", shape=").append(shape)
				.append(", clip=").append(clip).append(", ambientColor=").append(string2).append(", spotColor="), string3, ")");
		return string;
	}
	
	@Override
	public final int hashCode() {
		int result;
		// The hash is built from the elevation, then shape, clip and ambientColor, each folded in
		// with multiplier 31, and spotColor's hash is added last.
		result = Float.hashCode(3.0F);
		result = (result * 31 + shape.hashCode()) * 31;
		result = BooleanHashing.mixBoolean(result, 31, clip);
		result = FloatHashing.mixLong(ambientColor, result, 31);
		return Long.hashCode(spotColor) + result;
	}
}
