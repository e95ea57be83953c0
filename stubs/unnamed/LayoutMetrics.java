/*
 * Stand-in for the metrics of a laid-out text (TextLayoutData.layoutMetrics): its line information,
 * null when there is none.
 */
package unnamed;

public final class LayoutMetrics {
    public LineInfo lineInfo;
}
