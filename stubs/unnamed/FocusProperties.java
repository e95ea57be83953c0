/*
 * Stand-in for the focus-properties scope that Modifier.focusProperties keeps: the block that
 * sets a focusable's properties (canFocus, next/previous targets), compared by value.
 */
package unnamed;

public final class FocusProperties {
    public final Object block;

    public FocusProperties(Object block) {
        this.block = block;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FocusProperties && ((FocusProperties) other).block.equals(block);
    }

    @Override
    public int hashCode() {
        return block.hashCode();
    }
}
