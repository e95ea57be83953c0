/* A text with a language read from MP4 metadata (Media3's CommentFrame): language, description and text. */
package unnamed;

public final class LocalizedTextFrame extends Id3Frame {
    public final String language;
    public final String description;
    public final String text;

    public LocalizedTextFrame(String language, String description, String text) {
        super("COMM");
        this.language = language;
        this.description = description;
        this.text = text;
    }
}
