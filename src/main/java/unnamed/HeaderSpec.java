/*
 * What a screen header shows (ComposableBlock kind 14).
 */
package unnamed;

public class HeaderSpec {
}
