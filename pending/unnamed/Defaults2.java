/*
 * Holds one shared jl0, built at class load from a JsonKindFactory.
 */
package unnamed;

public abstract class Defaults2 {
    public static final jl0 DEFAULT;

    static {
        JsonKindFactory factory = new JsonKindFactory((byte) 7);
        DEFAULT = new jl0(factory, (byte) 1);
    }
}
