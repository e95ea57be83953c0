/*
 * Stands in for Compose foundation's text selection Handle: which handle of a text field is being
 * dragged (the cursor, or the start or end of a selection). ActionRunnable reads the dragged one's
 * position from the selection's start (cursor, start) or end offset.
 */
package unnamed;

public enum TextHandle {
    Cursor,
    SelectionStart,
    SelectionEnd
}
