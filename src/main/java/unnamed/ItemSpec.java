/*
 * What an item's info block shows (ComposableBlock kind 10).
 */
package unnamed;

public class ItemSpec {
}
