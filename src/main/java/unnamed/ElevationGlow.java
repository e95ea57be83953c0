/*
 * Holds a glow color for elevated surfaces with a fixed elevation of zero, compared, hashed and
 * printed by that color.
 */
package unnamed;

public final class ElevationGlow {
    public static final ElevationGlow DEFAULT = new ElevationGlow(ColorUtils.TRANSPARENT);
    public final long elevationColor;

    public ElevationGlow(long elevationColor) {
        this.elevationColor = elevationColor;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> cls = obj.getClass();
            if (ElevationGlow.class == cls) {
                ElevationGlow elevationGlow = (ElevationGlow) obj;
                // Only the color decides equality; the elevation part always compares zero with
                // zero.
                return ColorUtils.colorsEqual(this.elevationColor, elevationGlow.elevationColor) && DpUtils.isEqual(0.0f, 0.0f);
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The color hash times 31 is added to the hash of the constant zero elevation.
        return Float.hashCode(0.0f) + (Long.hashCode(this.elevationColor) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Glow(elevationColor=" + ColorUtils.describe(this.elevationColor) + ", elevation=" + DpUtils.format(0.0f) + ")";
    }
}
