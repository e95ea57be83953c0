/*
 * Stand-in for the Compose runtime's value holder of a provided composition local.
 */
package unnamed;

public class tj4 {
    private final Object value;

    public tj4(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
