/*
 * Stand-in for Compose UI's TextLayoutResult: its lines and each line's left and right edges
 * (0 here, as nothing is measured).
 */
package unnamed;

public class LayoutResult {
    public final ParagraphLines lines = new ParagraphLines();

    public float lineLeft(int line) {
        return 0f;
    }

    public float lineRight(int line) {
        return 0f;
    }
}
