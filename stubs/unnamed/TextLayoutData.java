/*
 * Stand-in for the text layout result an accessibility check reads (UiUtils.isNotSingleLine): its
 * layout metrics, null while the text has not been laid out. Nothing is laid out here, so a stand-in
 * text has none unless a caller sets them.
 */
package unnamed;

public final class TextLayoutData {
    public LayoutMetrics layoutMetrics;
}
