/*
 * Stand-in for Compose UI's default WindowInfo (LocalWindowInfo's value where no window provides
 * one): nothing is drawn here, so it carries no window state.
 */
package unnamed;

public final class DefaultWindowInfo {
}
