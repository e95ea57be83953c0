/*
 * Stand-in for Compose UI's text link scope: the owner that builds a link's click action
 * (ActionRunnable's link constructor); callers only pass it along.
 */
package unnamed;

public final class KeyHolder {
}
