/*
 * A text line limit handed to ComposeTextRenderer.text (a is the number of lines).
 */
package unnamed;

public final class TextMaxLines {
    public final int a;

    public TextMaxLines(int a) {
        this.a = a;
    }
}
