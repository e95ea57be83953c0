/*
 * Stand-in for the Compose runtime's ValueHolder of a composition local (the same role as tj4).
 */
package unnamed;

public class MapValue extends tj4 {
    public MapValue(Object value) {
        super(value);
    }
}
