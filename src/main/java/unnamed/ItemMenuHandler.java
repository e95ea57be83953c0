/*
 * The handler of an item's pin / hide menu (ComposableBlock kind 29).
 */
package unnamed;

public class ItemMenuHandler {
}
