/*
 * Holds one shared composition local (staticCompositionLocalOf, jl0 in the compiled code), built at
 * class load from a JsonKindFactory default.
 */
package unnamed;

public abstract class Defaults2 {
    public static final ProvidableLocal DEFAULT;

    static {
        JsonKindFactory factory = new JsonKindFactory((byte) 7);
        DEFAULT = new ProvidableLocal(factory, (byte) 1);
    }
}
