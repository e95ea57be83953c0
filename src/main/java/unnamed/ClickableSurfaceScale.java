/*
 * Immutable set of five scale factors, one each for the plain, focused, pressed, disabled and
 * focused-disabled states. It has value equality, a hash that follows the same fields, and a text
 * form for debugging.
 */
package unnamed;

public final class ClickableSurfaceScale {

    public final float scale;
    public final float focusedScale;
    public final float pressedScale;
    public final float disabledScale;
    public final float focusedDisabledScale;

    public ClickableSurfaceScale(
            final float scale,
            final float focusedScale,
            final float pressedScale,
            final float disabledScale,
            final float focusedDisabledScale
    )
    {
        super();

        this.scale = scale;
        this.focusedScale = focusedScale;
        this.pressedScale = pressedScale;
        this.disabledScale = disabledScale;
        this.focusedDisabledScale = focusedDisabledScale;
    }

    /**
     * Only instances of exactly this class can compare equal; null or any other type gives false.
     */
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (other != null && ClickableSurfaceScale.class == other.getClass()) {

            final ClickableSurfaceScale party = (ClickableSurfaceScale) other;

            // Fields are compared with ==, so a field holding NaN makes an instance unequal to any
            // other, even one with identical fields. In that case only the same reference, caught
            // above, counts as equal.
            return  scale == party.scale &&
                    focusedScale == party.focusedScale &&
                    pressedScale == party.pressedScale &&
                    disabledScale == party.disabledScale &&
                    focusedDisabledScale == party.focusedDisabledScale;

        }
        return false;
    }

    public int hashCode() {
        // The five hashes are folded in field order with multiplier 31, so the same values
        // assigned to different fields give a different hash.
        int result = Float.hashCode(scale) * 31 + Float.hashCode(focusedScale);

        result = result * 31 + Float.hashCode(pressedScale);
        result = result * 31 + Float.hashCode(disabledScale);
        result = result * 31 + Float.hashCode(focusedDisabledScale);

        return result;
    }

    public String toString() {
        // The separators are written exactly as shown: no space comes before pressedScale, while
        // one comes before focusedDisabledScale.
        return "ClickableSurfaceScale(scale="
                + this.scale
                + ", focusedScale="
                + this.focusedScale
                + ","
                + "pressedScale="
                + this.pressedScale
                + ", disabledScale="
                + this.disabledScale
                + ","
                + " focusedDisabledScale="
                + this.focusedDisabledScale
                + ")";
    }
}
