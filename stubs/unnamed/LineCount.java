/*
 * Stand-in for a boxed line count (the value class Compose uses for a text's line count in the
 * accessibility check of UiUtils).
 */
package unnamed;

public final class LineCount {
    public final int count;

    public LineCount(int count) {
        this.count = count;
    }
}
