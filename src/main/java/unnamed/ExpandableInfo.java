/*
 * What an expandable section shows (ComposableBlock kind 3).
 */
package unnamed;

public class ExpandableInfo {
}
