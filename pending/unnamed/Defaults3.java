/*
 * Holds one shared jl0 instance, created once when the class loads.
 */
package unnamed;

public abstract class Defaults3 {
    public static final jl0 DEFAULT_CONFIG = new jl0(oj.d, (byte) 0);
}
