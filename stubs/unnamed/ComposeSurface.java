/*
 * A clickable surface item (ComposableBlock kind 11).
 */
package unnamed;

public class ComposeSurface {
}
