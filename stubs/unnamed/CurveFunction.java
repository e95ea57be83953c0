/*
 * Stand-in for the colour-space transfer function type of Compose UI graphics (a double to
 * double curve, such as a gamma power) that PowerCurve implements.
 */
package unnamed;

public interface CurveFunction {
    double applyCurve(double value);
}
