/*
 * Stand-in for Compose UI's AnnotatedString (the compiled code calls it StyledText): the text and
 * the list of style ranges laid over it. Nothing is styled or drawn; it reads as its plain text,
 * so the text stand-ins can keep it on the composition.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class StyledText implements CharSequence {
    public final String text;
    public final List<?> spans;

    public StyledText(String text) {
        this(text, Collections.emptyList());
    }

    public StyledText(String text, List<?> spans) {
        this.text = text;
        this.spans = spans;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StyledText && ((StyledText) other).text.equals(text)
                && ((StyledText) other).spans.equals(spans);
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + spans.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
