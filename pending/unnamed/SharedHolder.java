/*
 * A ParamMask subclass with one volatile static slot for an instance.
 */
package unnamed;

public final class SharedHolder extends ParamMask {

    public static volatile SharedHolder instance;
}
