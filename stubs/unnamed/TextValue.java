/*
 * Stand-in for Compose UI's TextFieldValue: the text, the selection (start in the high 32 bits,
 * end in the low 32 bits, as TextRanges packs it) and the composition range (or null).
 */
package unnamed;

public final class TextValue {
    public final Object text;
    public final long selection;
    public final Object composition;

    public TextValue(Object text, long selection, Object composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }

    /** Kotlin's copy with a default mask: bit 0 keeps text, bit 1 the selection, bit 2 the composition. */
    public static TextValue copy(TextValue value, Object text, long selection, int mask) {
        return new TextValue((mask & 1) != 0 ? value.text : text, (mask & 2) != 0 ? value.selection : selection,
                (mask & 4) != 0 ? value.composition : null);
    }
}
