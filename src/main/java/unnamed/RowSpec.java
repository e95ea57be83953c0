/*
 * What one row section of a screen shows (ComposableBlock kind 2).
 */
package unnamed;

public class RowSpec {
}
