/*
 * Stand-in for Compose Foundation's snap fling behavior that lazy rows and lists take; the
 * stand-in lists do not scroll, so it only travels to them.
 */
package unnamed;

public class SnapBehavior {
}
