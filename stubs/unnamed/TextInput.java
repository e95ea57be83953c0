/*
 * Stand-in for Compose UI's TextFieldValue: the field's styled text and its selection, packed as
 * start in the high 32 bits and end in the low 32 bits (as TextRanges reads it).
 */
package unnamed;

public final class TextInput {
    public final StyledText annotated;
    public final long selection;

    public TextInput(StyledText annotated, long selection) {
        this.annotated = annotated;
        this.selection = selection;
    }
}
