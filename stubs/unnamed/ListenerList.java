/*
 * Stand-in for Compose's interaction source that a scroll state keeps: the stand-in UI emits no
 * press, drag or focus interactions, so it holds nothing.
 */
package unnamed;

public final class ListenerList {
}
