/*
 * Stand-in for AndroidX lifecycle's Lifecycle.Event under its compiled name, with the events the
 * screens wait for.
 */
package unnamed;

public enum xo1 {
    ON_RESUME,
    ON_STOP
}
