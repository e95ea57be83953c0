/*
 * What a labelled content block shows (ComposableBlock kind 28).
 */
package unnamed;

public class ComposeNodeFactoryHolder {
}
