/*
 * Holds a StyledText whose original stays fixed while current may be reassigned.
 */
package unnamed;

public final class MutableRef {
    public final StyledText original;

    public StyledText current;

    public MutableRef(StyledText original) {
        this.original = original;
        this.current = original;
    }
}
