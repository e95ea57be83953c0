/*
 * How strictly an image's decoded size must match the requested size: EXACT, or INEXACT when a
 * larger or smaller bitmap may stand in.
 */
package unnamed;

public enum PrecisionMode {
    EXACT,
    INEXACT
}
