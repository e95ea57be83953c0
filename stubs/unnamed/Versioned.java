/*
 * Stand-in for the holder a span's font state keeps its last resolved typeface in (the value of
 * a resolve result), linked to the previous one.
 */
package unnamed;

public final class Versioned {
    public final Object value;
    public final Versioned previous;

    public Versioned(Object result, Versioned previous) {
        // A resolve result gives its typeface; anything else is kept as it is.
        this.value = result instanceof ComposeResult ? ((ComposeResult) result).value : result;
        this.previous = previous;
    }
}
