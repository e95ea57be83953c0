/*
 * Holds one SharedValue built with 0, created once when the class loads.
 */
package unnamed;

public abstract class SharedDefaults2 {
    public static final SharedValue ZERO = new SharedValue(0);
}
