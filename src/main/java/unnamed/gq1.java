/*
 * Kotlin's lines iterator (lineSequence) under its shrunk name: the lines of a text, split at
 * "\r\n", "\n" or "\r", without their line breaks; a text ending in a break ends with an empty line.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class gq1 implements Iterator<CharSequence> {
    private final CharSequence text;
    // Where the next line starts; past the end once the last line was given.
    private int start;

    public gq1(CharSequence text) {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return start <= text.length();
    }

    @Override
    public CharSequence next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int end = start;
        while (end < text.length() && text.charAt(end) != '\n' && text.charAt(end) != '\r') {
            end++;
        }
        CharSequence line = text.subSequence(start, end);
        if (end < text.length() && text.charAt(end) == '\r' && end + 1 < text.length() && text.charAt(end + 1) == '\n') {
            start = end + 2;
        } else {
            start = end + 1;
        }
        return line;
    }
}
