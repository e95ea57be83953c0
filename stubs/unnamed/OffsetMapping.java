/*
 * Stand-in for Compose UI's OffsetMapping between the original and the shown (transformed) text:
 * the identity here.
 */
package unnamed;

public class OffsetMapping {
    /** Original offset to shown offset. */
    public int map(int offset) {
        return offset;
    }

    /** Shown offset to original offset. */
    public int toOffset(int offset) {
        return offset;
    }
}
