/*
 * Stand-in for Compose UI's MultiParagraph: the line layout of a laid-out text. With no text
 * engine here, every offset is on line 0, whose top and bottom are 0.
 */
package unnamed;

public class ParagraphLines {
    public int lineIndex(int offset) {
        return 0;
    }

    public float lineTop(int line) {
        return 0f;
    }

    public float lineBottom(int line) {
        return 0f;
    }
}
