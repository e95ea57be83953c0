/*
 * Stand-in for Compose animation's TwoWayConverter (a value type to and from an animation
 * vector). The stand-in animations jump to their targets, so no conversion is made.
 */
package unnamed;

public final class ValueConverter {
    /** The name of the value type converted, for debugging. */
    public final String name;

    public ValueConverter(String name) {
        this.name = name;
    }
}
