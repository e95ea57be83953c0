/*
 * An immutable value holding a width, a height and a float scale, with value equality, a matching
 * hash and a readable toString.
 */
package unnamed;

public final class AssGeometry {

    public final int width;
    public final int height;
    public final float scale;

    /**
     * The argument order differs from the field order, with scale first, for example new
     * AssGeometry(1.5f, 1920, 1080).
     */
    public AssGeometry(float f2, int i, int i2) {
        this.width = i;
        this.height = i2;
        this.scale = f2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssGeometry)) {
            return false;
        }
        AssGeometry assGeometry = (AssGeometry) obj;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // keeps equals consistent with Float.hashCode.
        return this.width == assGeometry.width && this.height == assGeometry.height && Float.compare(this.scale, assGeometry.scale) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.scale) + FloatHashing.combineInt(this.height, Integer.hashCode(this.width) * 31, 31);
    }

    public final String toString() {
        StringBuilder sbStartBuilder = StringFormat.startBuilder("AssGeometry(width=", this.width, ", height=", this.height, ", scale=");
        sbStartBuilder.append(this.scale);
        sbStartBuilder.append(")");
        return sbStartBuilder.toString();
    }
}
