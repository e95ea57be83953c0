/*
 * A group of filter chips (ComposableBlock kind 27).
 */
package unnamed;

public class ChipGroupSpec {
}
