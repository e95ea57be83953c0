/*
 * Finds the next and previous text break positions in a fixed CharSequence measured with a fixed
 * TextPaint, by delegating both searches to TextBoundaries.
 */
package unnamed;

import android.text.TextPaint;

public final class LineBoundaryFinder extends ComposeFillModifier {
    public final CharSequence text;
    public final TextPaint paint;

    public LineBoundaryFinder(CharSequence charSequence, TextPaint textPaint) {
        this.text = charSequence;
        this.paint = textPaint;
    }

    @Override
    public final int findNextBreak(int i) {
        TextPaint textPaint = this.paint;
        CharSequence charSequence = this.text;
        // The search always covers the whole text, bounded by its full length, and i is the offset
        // to search from.
        return TextBoundaries.following(textPaint, charSequence, charSequence.length(), i);
    }

    @Override
    public final int findPreviousBreak(int i) {
        TextPaint textPaint = this.paint;
        CharSequence charSequence = this.text;
        return TextBoundaries.preceding(textPaint, charSequence, charSequence.length(), i);
    }
}
