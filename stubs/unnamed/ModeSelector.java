/*
 * Stand-in for a Compose inline value class wrapping one int mode (DisplayBoundsStrategy keeps
 * modes 0, 1 and 2 as shared constants).
 */
package unnamed;

public final class ModeSelector {
    public final int value;

    public ModeSelector(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModeSelector && ((ModeSelector) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
