/*
 * Stand-in for the window library's log tag holder; DisplayBoundsStrategy logs reflection
 * failures under it.
 */
package unnamed;

public final class WindowBoundsLog {
    public static final String TAG = "WindowMetricsCalculator";

    private WindowBoundsLog() {
    }
}
