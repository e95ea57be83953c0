/*
 * Power-law curve on non-negative inputs: kind 0 raises to 1/exponent and any other kind to
 * exponent, so with exponent 2 an input of 0.25 gives 0.5 or 0.0625.
 */
package unnamed;

public final class PowerCurve implements CurveFunction {
    public final byte kind;
    public final double exponent;

    public PowerCurve(double d, byte b) {
        this.kind = b;
        this.exponent = d;
    }

    @Override
    public final double applyCurve(double d) {
        switch (this.kind) {
            case 0:
                // Negative inputs are clamped to zero, so pow never gets a negative base.
                if (d < 0.0d) {
                    d = 0.0d;
                }
                return Math.pow(d, 1.0d / this.exponent);
            default:
                if (d < 0.0d) {
                    d = 0.0d;
                }
                return Math.pow(d, this.exponent);
        }
    }
}
