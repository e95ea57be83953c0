/*
 * Stand-in for what ContentWrapper renders (the first argument of Renderers.render): no caller in
 * the first commit builds one, so it holds nothing.
 */
package unnamed;

public class RenderTarget {
}
