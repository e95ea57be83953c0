/*
 * Stand-in for the Compose runtime's CompositionLocal: the key of a provided value; consume falls
 * back to defaultValue() where nothing was provided.
 */
package unnamed;

public class i43 {
    private final Object defaultValue;

    public i43(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** The value read where no provider gave one. */
    public Object defaultValue() {
        return defaultValue;
    }
}
