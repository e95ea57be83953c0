/*
 * Three modes, None, Selection and Cursor, whose ordinals follow that order.
 */
package unnamed;

public enum SelectionMode {
    None,
    Selection,
    Cursor
}
