/*
 * A two-argument function as the player's launched effects are typed (a suspend block of
 * (scope, continuation)).
 */
package unnamed;

public interface BiTransform extends ComposeFunction {
}
