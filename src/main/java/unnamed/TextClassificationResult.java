/*
 * An immutable value holding text, a selection, a platform TextClassification and an icon list,
 * with value-based equality and hashing over all four. Selections are compared and printed through
 * TextSelectionUtils, not as raw longs.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

import java.util.ArrayList;

public final class TextClassificationResult {
    public final CharSequence text;
    public final long selectionStart;
    public final TextClassification textClassification;
    public final ArrayList icons;

    public TextClassificationResult(CharSequence text, long selectionStart, TextClassification textClassification, ArrayList icons) {
        this.text = text;
        this.selectionStart = selectionStart;
        this.textClassification = textClassification;
        this.icons = icons;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TextClassificationResult)) {
                return false;
            }
            TextClassificationResult other = (TextClassificationResult) obj;
            // icons is compared with equals directly, so a null list in this instance throws,
            // while text and classification go through Equality.areEqual.
            if (!Equality.areEqual(this.text, other.text) || !TextSelectionUtils.sameSelection(this.selectionStart, other.selectionStart) || !Equality.areEqual(this.textClassification, other.textClassification) || !this.icons.equals(other.icons)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Combines the fields with the usual multiplier 31, in order text, selection,
        // classification, icons, matching the fields equals compares. Calling hashCode on them
        // directly means none may be null here.
        return this.icons.hashCode() + ((this.textClassification.hashCode() + FloatHashing.hashLong(this.selectionStart, this.text.hashCode() * 31, 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TextClassificationResult(text=");
        sb.append((Object) this.text);
        sb.append(", selection=");
        sb.append((Object) TextSelectionUtils.describe(this.selectionStart));
        sb.append(", textClassification=");
        sb.append(this.textClassification);
        sb.append(", icons=");
        sb.append(this.icons);
        sb.append(')');
        return sb.toString();
    }
}
