/*
 * Stand-in for Media3's PositionHolder: the byte position an extractor asks to be moved to.
 */
package unnamed;

public class PositionHolder {
    public long position;

    public PositionHolder() {
    }

    /** Starts at position (SeekController keeps its pending seek target here, -1 for none). */
    public PositionHolder(long position) {
        this.position = position;
    }

    public long get() {
        return this.position;
    }

    public void set(long position) {
        this.position = position;
    }
}
