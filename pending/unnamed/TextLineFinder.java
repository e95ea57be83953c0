/*
 * Splits the text from getText() into newline-separated paragraphs for SegmentIterator. following
 * and preceding return the range of the paragraph after or before an offset, or null when there is
 * none.
 */
package unnamed;

public final class TextLineFinder extends SegmentIterator {
    public static TextLineFinder instance;

    /**
     * True only just past a non-newline character that sits at the end of the text or before a
     * newline, which is the end of a non-empty paragraph; an offset of 0 or less is always false.
     */
    public final boolean isLineStart(int offset) {
        if (offset <= 0 || getText().charAt(offset - 1) == '\n') {
            return false;
        }
        return offset == getText().length() || getText().charAt(offset) == '\n';
    }

    @Override
    public final int[] following(int offset) {
        int len = getText().length();
        if (len > 0 && offset < len) {
            int position = Math.max(0, offset);
            // Skip newlines until the start of the next paragraph
            while (position < len && getText().charAt(position) == '\n' && (getText().charAt(position) == '\n' || position == 0 || getText().charAt(position - 1) == '\n')) {
                position++;
            }
            if (position < len) {
                // Example: in "ab\n\ncd", following(2) skips both newlines to 4, then extends end
                // to 6, giving the range 4 to 6.
                int end = position + 1;
                while (end < len && !isLineStart(end)) {
                    end++;
                }
                return rangeOf(position, end);
            }
        }
        return null;
    }

    @Override
    public final int[] preceding(int offset) {
        int len = getText().length();
        if (len > 0 && offset > 0) {
            // Offsets past the end are clamped to the text length.
            int position = offset > len ? len : offset;
            while (position > 0 && getText().charAt(position - 1) == '\n' && !isLineStart(position)) {
                position--;
            }
            if (position > 0) {
                // Example: in "ab\n\ncd", preceding(4) first steps back over the newlines to 2,
                // then walks start back to 0, giving the range 0 to 2.
                int start = position - 1;
                // Walk back to the first character of the paragraph
                while (start > 0 && (getText().charAt(start) == '\n' || start != 0 && getText().charAt(start - 1) != '\n')) {
                    start--;
                }
                return rangeOf(start, position);
            }
        }
        return null;
    }
}
